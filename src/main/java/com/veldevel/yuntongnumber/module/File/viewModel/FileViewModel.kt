/*
 * Launches each repository call in viewModelScope and puts the returned ApiResponse into that
 * operation's StateLiveData, which screens observe with observeState. The coroutines are cancelled
 * when the view model is cleared.
 */
package com.veldevel.yuntongnumber.module.File.viewModel

import androidx.lifecycle.viewModelScope
import com.selvenor.baselibrary.base.BaseViewModel
import com.selvenor.baselibrary.http.observer.StateLiveData
import com.veldevel.yuntongnumber.module.File.bean.CheckBean
import com.veldevel.yuntongnumber.module.File.bean.LanguageBean
import com.veldevel.yuntongnumber.module.File.bean.TaskBean
import com.veldevel.yuntongnumber.module.File.res.FileRepository
import kotlinx.coroutines.launch

class FileViewModel(private val fileRepository: FileRepository) : BaseViewModel() {

    val languageLiveData: StateLiveData<ArrayList<LanguageBean>> = StateLiveData()
    val checkLiveData: StateLiveData<CheckBean> = StateLiveData()
    val createTaskLiveData: StateLiveData<TaskBean> = StateLiveData()

    fun language(lang: String) {
        // Setting value directly needs the main thread, and viewModelScope dispatches on
        // Dispatchers.Main.immediate. If two calls overlap, whichever finishes last sets the final
        // value.
        viewModelScope.launch { languageLiveData.value = fileRepository.language(lang) }
    }

    fun check(duration: String) {
        viewModelScope.launch { checkLiveData.value = fileRepository.check(duration) }
    }

    fun createTask(url: String, duration: String, language: String, name: String?) {
        viewModelScope.launch { createTaskLiveData.value = fileRepository.createTask(url, duration, language, name) }
    }
}
