/*
 * Bottom popup that lists the given contacts and reports the one the user taps. onCreate builds an
 * EasyAdapter over the data list, wires the close button and item clicks, then attaches the
 * adapter to the RecyclerView. The click handler indexes the same list the adapter draws from, so
 * a tapped position always maps to the contact shown in that row. The chosen contact goes to
 * CallBackSelectContact before the popup dismisses itself.
 */
package com.veldevel.yuntongnumber.view

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.lxj.easyadapter.EasyAdapter
import com.lxj.easyadapter.MultiItemTypeAdapter
import com.lxj.easyadapter.ViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopup.widget.VerticalRecyclerView
import com.veldevel.yuntongnumber.R
import com.veldevel.yuntongnumber.module.phone.adapter.Contact

class ContactSelectDialog(
    context: Context,

    private val data: List<Contact>,
    var callback: CallBackSelectContact
) : BottomPopupView(context) {

    var recyclerView: VerticalRecyclerView? = null
    /**
     * Holds the last tapped contact and stays null until an item is clicked.
     */
    var selectContact: Contact? = null
    override fun onCreate() {
        super.onCreate()
        recyclerView = findViewById(R.id.recyclerView)
        commonAdapter =
            object : EasyAdapter<Contact>(data, R.layout.adapter_contact) {
                override fun bind(holder: ViewHolder, contact: Contact, position: Int) {
                    // Avatar shows the last character of the name, or "#" when empty
                    val avatarText =
                        if (contact.name.lastOrNull() != null) {
                            contact.name.lastOrNull().toString()
                        } else {
                            "#"
                        }
                    holder.setText(R.id.contactAvatar, avatarText)
                    // Spaces are stripped only for display, e.g. "12 34 56" shows as "123456",
                    // while the Contact keeps its original phoneNumber.
                    val phone = contact.phoneNumber.replace(" ", "")

                    holder.setText(R.id.contactName, contact.name)
                    holder.setText(R.id.contactPhone, phone)
                }
            }


        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }

        commonAdapter?.setOnItemClickListener(object :
            MultiItemTypeAdapter.SimpleOnItemClickListener() {
            override fun onItemClick(
                view: View,
                holder: RecyclerView.ViewHolder,
                position: Int
            ) {
                super.onItemClick(view, holder, position)
                selectContact = data[position]

                // The callback runs before dismiss, so the owner receives the contact while the
                // popup is still showing.
                callback.selectContact(selectContact!!)
                dismiss()
            }
        })

        recyclerView?.adapter = commonAdapter

    }

    interface CallBackSelectContact {
        fun selectContact(contact: Contact)
    }

    /**
     * Created in onCreate, so it is null until the popup is first built.
     */
    private  var commonAdapter: EasyAdapter<Contact>? = null

    override fun onShow() {
        super.onShow()
        Log.e("tag", "area onShow")
    }

    override fun onDismiss() {
        Log.e("tag", "area onDismiss")
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_contact
    }

    /**
     * Caps the popup at 80% of the screen height, e.g. a 2000 px screen gives at most 1600 px.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * .8f).toInt()
    }

    /**
     * Shows a short toast and returns true to mark the back press as handled.
     */
    override fun onBackPressed(): Boolean {
        Toast.makeText(context, "拦截返回", Toast.LENGTH_SHORT).show()
        return true
    }

}
