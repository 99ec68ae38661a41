/*
 * Declares the Koin graph: one shared RetrofitClient, one repository per feature built from it,
 * and view models built from their repositories.
 */
package com.veldevel.yuntongnumber.app

import com.selvenor.baselibrary.base.EmptyViewModel
import com.selvenor.baselibrary.http.base.RetrofitClient
import com.veldevel.yuntongnumber.module.File.res.FileRepository
import com.veldevel.yuntongnumber.module.File.viewModel.FileViewModel
import com.veldevel.yuntongnumber.module.My.res.MemberRepository
import com.veldevel.yuntongnumber.module.My.viewModel.MemberModel
import com.veldevel.yuntongnumber.module.gift.res.GiftRepository
import com.veldevel.yuntongnumber.module.gift.viewModel.GiftModel
import com.veldevel.yuntongnumber.module.login.repository.LoginRepository
import com.veldevel.yuntongnumber.module.login.repository.SmsCodeRes
import com.veldevel.yuntongnumber.module.login.viewModel.LoginViewModel
import com.veldevel.yuntongnumber.module.login.viewModel.SmsCodeModel
import com.veldevel.yuntongnumber.module.phone.viewModel.PhoneModel
import com.veldevel.yuntongnumber.module.phone.viewModel.PhoneRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

fun getAllModule(): List<Module> = listOf(module {
    // single keeps one instance for the whole container, and each get() below resolves the type it
    // needs from this module.
    single { RetrofitClient.instance }
    single { LoginRepository(get()) }
    single { SmsCodeRes(get()) }
    single { PhoneRepository(get()) }
    single { MemberRepository(get()) }
    single { GiftRepository(get()) }
    single { FileRepository(get()) }
    // viewModel creates an instance per requesting ViewModelStoreOwner, so each screen gets its
    // own view model while all screens share the singleton repositories.
    viewModel { EmptyViewModel() }
    viewModel { LoginViewModel(get()) }
    viewModel { SmsCodeModel(get()) }
    viewModel { PhoneModel(get()) }
    viewModel { MemberModel(get()) }
    viewModel { GiftModel(get()) }
    viewModel { FileViewModel(get()) }
})
