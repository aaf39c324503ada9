/*
 * Shows the app version and a list of rows, each opening ArticlePageActivity with an id, a title
 * and a URL in a Bundle. Nothing is read from AboutWeViewModel; all behaviour is set up in
 * initData through click listeners on the binding. The back icon only finishes the activity.
 */
package com.mitanix.jjxq.view.personalcenter

import android.os.Bundle

import com.mitanix.jjxq.R
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.databinding.ActivityAboutWeBinding
import com.mitanix.jjxq.utils.AppUtils
import com.mitanix.jjxq.view.other.ArticlePageActivity

class AboutWeActivity : MyBaseActivity<ActivityAboutWeBinding, AboutWeViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int =R.layout.activity_about_we
    override fun initVariableId(): Int = 1
    override fun initData() {
        super.initData()
        // The version comes from AppUtils and is shown with a "v" prefix, so a version name 1.2.0
        // shows as v1.2.0.
        val versionName = AppUtils.getVersionName(this)
        binding.tvVersionName.text = "v$versionName"

        binding.ivBack.setOnClickListener { finish() }

        // Only this row passes a non-empty web_url_key. The other rows pass an empty URL and
        // differ only in id_key and title.
        binding.rlIntroduce.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("id_key", 76)
            bundle.putString("open_title_key", "关于我们")
            bundle.putString("web_url_key", "https://h5.shop.example/AboutUs")
            startActivity(ArticlePageActivity::class.java, bundle)
        }
        // Every row builds a new Bundle with the same three keys: id_key, web_url_key and
        // open_title_key.
        binding.rlShareList.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("id_key", 86)
            bundle.putString("web_url_key", "")
            bundle.putString("open_title_key", "个人信息共享清单")
            startActivity(ArticlePageActivity::class.java, bundle)
        }
        binding.rlCollectList.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("id_key", 87)
            bundle.putString("web_url_key", "")
            bundle.putString("open_title_key", "个人信息收集清单")
            startActivity(ArticlePageActivity::class.java, bundle)
        }
        binding.rlAuthorityExplain.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("id_key", 93)
            bundle.putString("web_url_key", "")
            bundle.putString("open_title_key", "应用权限说明")
            startActivity(ArticlePageActivity::class.java, bundle)
        }

        binding.rlPrivacyPolicy.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("id_key", 71)
            bundle.putString("web_url_key", "")
            bundle.putString("open_title_key", "隐私政策")
            startActivity(ArticlePageActivity::class.java, bundle)
        }

        // The last row follows the same pattern. Adding a row means adding a view to the layout
        // and a listener with its own id and title here.
        binding.rlRegisterProtocol.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("id_key", 58)
            bundle.putString("web_url_key", "")
            bundle.putString("open_title_key", "用户协议")
            startActivity(ArticlePageActivity::class.java, bundle)
        }
    }
}
