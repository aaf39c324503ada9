/*
 * Creates ViewModels by reflection and gives each one the same Application and repository, both
 * held by a process-wide singleton factory. getInstance builds that singleton lazily with
 * double-checked locking, and destroyInstance clears it so the next getInstance call builds a
 * fresh factory and repository.
 */
package com.mitanix.jjxq.app

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mitanix.jjxq.data.MyRepository

class AppViewModelFactory private constructor(
        private val mApplication: Application,
        private val mRepository: MyRepository
) :
        ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        try {
            // The requested ViewModel class must declare a public constructor taking exactly
            // (Application, MyRepository); otherwise getConstructor throws NoSuchMethodException.
            return modelClass.getConstructor(Application::class.java, MyRepository::class.java)
                    .newInstance(mApplication, mRepository)
        } catch (e: Throwable) {
            throw e
        }
    }

    companion object {

        @Volatile
        private var INSTANCE: AppViewModelFactory? = null

        fun getInstance(application: Application): AppViewModelFactory? {
            if (INSTANCE == null) {
                synchronized(AppViewModelFactory::class.java) {
                    if (INSTANCE == null) {
                        val repository = Injection.provideMyRepository(application)
                        INSTANCE = AppViewModelFactory(application, repository)
                    }
                }
            }
            return INSTANCE
        }

        fun destroyInstance() {
            INSTANCE = null
        }
    }

}
