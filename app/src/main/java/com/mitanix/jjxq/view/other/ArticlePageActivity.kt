/*
 * Shows a web page inside the activity, reading an id, a URL and a title from the launching
 * intent. initData sets the title and starts loading either the given URL or an article page built
 * from the id. It then calls setWebView, which applies the settings and installs a client that
 * catches each navigation. Links with the app's own scheme and host open a goods detail screen,
 * and other links load in the same WebView. Back, from the arrow or the hardware key, steps
 * through WebView history before closing, and onDestroy tears the WebView down.
 */
package com.mitanix.jjxq.view.other

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.mitanix.jjxq.R
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.databinding.ActivityArticlePageBinding
import com.mitanix.jjxq.utils.StatusBarUtil
import com.mitanix.jjxq.view.goodsdetail.GoodsDetailActivity

class ArticlePageActivity : MyBaseActivity<ActivityArticlePageBinding, ArticlePageViewModel>() {

    /**
     * Article id used to build the fallback page address when no URL is passed; it stays 0 if the
     * intent lacks the extra.
     */
    private var id: Int = 0
    private var webUrl = ""
    private var titleText = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_article_page
    }

    override fun initVariableId(): Int {
        return 7
    }

    override fun initData() {
        super.initData()

        StatusBarUtil.setTranslucentForImageViewInFragment(this, null)
        binding.topView.layoutParams.height = StatusBarUtil.getStatusBarHeight(this)

        if (intent != null) {
            // Missing extras fall back to 0 and empty strings, so an intent with no extras opens
            // the article page with article_id=0.
            id = intent?.getIntExtra("id_key", 0)!!
            webUrl = intent?.getStringExtra("web_url_key") ?: ""
            titleText = intent?.getStringExtra("open_title_key") ?: ""
        }

        binding.tvTitle.text = titleText
        // A non-empty web_url_key wins; otherwise the address comes from id, so an id of 12 loads
        // the article page with article_id=12.
        if (webUrl.isNotEmpty()) binding.webView.loadUrl(webUrl) else binding.webView.loadUrl("https://h5.shop.example/userAgree?article_id=$id")

        // Runs after loadUrl, so the settings and client are applied once the first load has
        // already been requested.
        setWebView()


        binding.ivBack.setOnClickListener {
            // Same rule as the hardware back key: walk WebView history first, and close the screen
            // only when no earlier page is left.
            if (binding.webView.canGoBack())
                binding.webView.goBack()//返回上个页面
            else finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {//表示按返回键
            // Caching is switched off before going back, so the earlier page is fetched again
            // rather than served from cache.
            binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            binding.webView.goBack() //后退
            return true
        }
        // The back key with history is consumed above and keeps the activity open; any other key,
        // or back with no history, gets the default handling.
        return super.onKeyDown(keyCode, event)
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebView() {
        val settings: WebSettings = binding.webView.getSettings()
        settings.setJavaScriptEnabled(true)
        settings.setSupportZoom(false)
        settings.setUseWideViewPort(true)
        settings.setLoadWithOverviewMode(true)
        settings.setDefaultTextEncodingName("utf-8")
        settings.setLoadsImagesAutomatically(true)
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        // Also wipes the existing cache, disk files included, on top of LOAD_NO_CACHE above.
        binding.webView.clearCache(true)
        settings.setDomStorageEnabled(true)
        settings.setMixedContentMode(0)
        binding.webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val uriScheme = getString(R.string.uri_scheme)
                val uriHost = getString(R.string.uri_host)
                val uri = Uri.parse(url)
                // Links with the app's scheme and host never load in the page: a positive
                // productId opens goods detail, and a productId of 0, or none at all, is dropped
                // while the link is still consumed.
                return if (uri.scheme == uriScheme && uri.host == uriHost) {
                    val productId = uri.getQueryParameter("productId")
                    productId?.let {
                        if (productId.toInt() > 0) GoodsDetailActivity.newInstance(this@ArticlePageActivity, productId, "")
                    }
                    true
                } else {
                    // Other links load in this same WebView, and returning true stops the system
                    // from also handling the URL.
                    view.loadUrl(url) //参数url 为加载中将要打开的网页
                    true
                }
            }
        })
    }


    override fun onDestroy() {
        // The page and history are blanked and the WebView is removed from its parent before
        // destroy is called; super.onDestroy runs only after the WebView is gone.
        binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        binding.webView.clearHistory()
        binding.webView.parent.run {
            (this as ViewGroup).removeView(binding.webView)
        }
        binding.webView.destroy()
        super.onDestroy()
    }
}
