/*
 * Shows the splash screen and then routes the user on. initData asks the view model for the
 * startup config. When configData emits, the observer shows either the remote launch image or the
 * bundled splash image, then calls gotoMain. gotoMain waits, then opens login or main depending on
 * whether a stored "login_user" UserBean exists. Every emission, including the null posted on
 * failure, leads to navigation.
 */
package com.mitanix.jjxq.view.splash

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.mitanix.jjxq.R
import com.mitanix.jjxq.app.AppApplication
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.databinding.ActivitySplashBinding
import com.mitanix.jjxq.network.bean.UserBean
import com.mitanix.jjxq.utils.ImgPathSplitUtils
import com.mitanix.jjxq.utils.ext.observer
import com.mitanix.jjxq.view.login.LoginActivity
import com.mitanix.jjxq.view.main.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity :
    MyBaseActivity<ActivitySplashBinding, SplashViewModel>() {
    /**
     * The 2000 ms delay starts when the config result arrives, not when the activity starts.
     */
    val MAX_SPLASH_SHOW_TIME = 2 * 1000L

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_splash
    }

    override fun initVariableId(): Int {
        return 70
    }

    override fun initData() {
        super.initData()
        viewModel.getStartupConfig()
    }

    private fun gotoMain() {
        viewModel.viewModelScope.launch {
            delay(MAX_SPLASH_SHOW_TIME)
            // A null decode means no saved user, so the user is sent to LoginActivity with
            // argument 0.
            if (AppApplication.mmkv.decodeParcelable("login_user",UserBean::class.java)==null){
                LoginActivity.goLogin(this@SplashActivity,0)
            }else{
                startActivity(MainActivity::class.java)
            }
            // Finishing removes the splash screen, so pressing back from the next screen does not
            // return here.
            this@SplashActivity.finish()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observer(viewModel.configData) {
            // A null config gives a null img, so the bundled app_splash image is shown instead.
            var img: String? = it?.launchConfig?.sourcesUrl
            if (!img.isNullOrEmpty() && img.length > 0) {
                if (!img.isNullOrEmpty() && img.length > 0 && img.startsWith("http")) {
                } else {
                    // Paths that do not start with "http" are passed through getNoCompressImgPath
                    // before loading.
                    img = ImgPathSplitUtils.getNoCompressImgPath(img)
                }
                Glide.with(this).load(img).into(binding.ivBg)
            } else {
                binding.ivBg.setImageResource(R.mipmap.app_splash)
            }
            gotoMain()
        }
    }
}
