/*
 * Builds the customer-service screen: a top bar with back and online-service buttons, and a list
 * of common questions loaded from the server. The list gets one row type, bound to each question's
 * text, before the request starts, so the answer only has to set the models. The request goes
 * through XtmHttp with an empty parameter map.
 */
package com.galnetec.tqliulanqi.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.galnetec.tqliulanqi.AppConst
import com.galnetec.tqliulanqi.R
import com.galnetec.tqliulanqi.base.BaseActivity
import com.galnetec.tqliulanqi.bean.QUHelpQuestionBean
import com.galnetec.tqliulanqi.bean.ResponseBase
import com.galnetec.tqliulanqi.databinding.ItemHelpQuestionBinding
import com.galnetec.tqliulanqi.ext.thrillClickListener
import com.galnetec.tqliulanqi.network.XtmHttp
import com.galnetec.tqliulanqi.network.XtmObserver
import com.galnetec.tqliulanqi.utils.GetHttpDataUtil
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 * Customer service: the common questions from the server, and the online service page.
 */
class QUContactCustomerServiceActivity : BaseActivity() {
    companion object {
        fun show(context: Context) {
            context.startActivity(Intent(context, QUContactCustomerServiceActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_contact_customer_service

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val topBar = view.findViewById<QMUITopBar>(R.id.top_bar)
        topBar.setTitle("联系客服")
        // Taps within 500 ms of the last handled one are dropped, so finish runs once per burst.
        topBar.addLeftBackImageButton().thrillClickListener { finish() }
        // generateViewId gives the right button a fresh id, so it cannot clash with ids from the
        // layout.
        topBar.addRightTextButton("在线客服", View.generateViewId()).thrillClickListener {
            WebViewActivity.forward(this, "在线客服", AppConst.URL_QQ_PRODUCT)
        }
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)
        list.linear().setup {
            addType<QUHelpQuestionBean>(R.layout.item_help_question)
            onBind {
                getBinding<ItemHelpQuestionBinding>().contactTvQuestion.text = getModel<QUHelpQuestionBean>().question
            }
        }
        XtmHttp.toSubscribe(GetHttpDataUtil.api.issuesList(emptyMap()), object : XtmObserver<ArrayList<QUHelpQuestionBean>>() {
            override fun onNext(t: ResponseBase<ArrayList<QUHelpQuestionBean>>) {
                super.onNext(t)
                // Replaces the rows with the answer's data, after the base observer's onNext has
                // run.
                list.models = t.data
            }
        })
    }
}
