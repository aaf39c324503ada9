/*
 * Extensions for switching fragments in one container, observing LiveData against a lifecycle
 * owner, and reading string extras from a possibly null Intent. All three observer entry points
 * funnel into LifecycleOwner.observer, so they behave the same.
 */
package com.mitanix.jjxq.utils.ext

import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Shows the fragment found under tag, or adds defaultFragment under that tag, and hides every
 * other fragment. In lazy mode the others are capped at STARTED and the shown one at RESUMED, so
 * only the visible fragment reaches onResume. The transaction commits synchronously and ignores
 * saved state.
 */
fun FragmentManager.showFragmentIfNullCreate(
    tag: String,
    containerId: Int,
    defaultFragment: Fragment,
    lazyModel: Boolean = true
) {

    val maxState = if (lazyModel) Lifecycle.State.STARTED else Lifecycle.State.RESUMED
    val showFragment = findFragmentByTag(tag) ?: defaultFragment
    val fm = beginTransaction()

    for (childFragment in fragments) {
        if (childFragment != showFragment) {

            if (lazyModel) fm.setMaxLifecycle(childFragment, maxState)
            if (!childFragment.isHidden) fm.hide(childFragment)
        }
    }

    if (!showFragment.isAdded) {

        fm.add(containerId, showFragment, tag)
    }

    if (lazyModel) fm.setMaxLifecycle(showFragment, Lifecycle.State.RESUMED)

    fm.show(showFragment)
    fm.commitNowAllowingStateLoss()
}

fun FragmentManager.removeFragmentByTag(tag: String) {

    findFragmentByTag(tag)?.let {

        beginTransaction().remove(it).commitNowAllowingStateLoss()
    }
}

/**
 * A null liveData is skipped without registering anything.
 */
fun <T> LifecycleOwner.observer(liveData: LiveData<T>?, observerCallBack: (T) -> Unit) {
    liveData?.observe(this, Observer { observerCallBack(it) })
}

// The form most screens call: observer(this, liveData) { ... }
@JvmName("observerOf")
fun <T> observer(owner: LifecycleOwner, liveData: LiveData<T>?, observerCallBack: (T) -> Unit) =
    owner.observer(liveData, observerCallBack)

// The form some screens call: liveData.observer(this) { ... }
fun <T> LiveData<T>.observer(owner: LifecycleOwner, observerCallBack: (T) -> Unit) =
    owner.observer(this, observerCallBack)

fun <T> LifecycleOwner.observerOnResume(
    liveData: LiveData<T>?,
    observerCallBack: (T) -> Unit
) {
    // Values delivered while the owner is started but not resumed are skipped, and are not
    // replayed once it resumes.
    liveData?.observe(this, Observer {
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            observerCallBack(it)
        }
    })
}

/**
 * Returns defaultValue when the Intent is null, lacks the key, or holds null under it.
 */
fun Intent?.safeGetIntentStringExtra(extraKey: String, defaultValue: String = ""): String {
    if (this != null && hasExtra(extraKey)) {
        return getStringExtra(extraKey) ?: defaultValue
    }
    return defaultValue
}
