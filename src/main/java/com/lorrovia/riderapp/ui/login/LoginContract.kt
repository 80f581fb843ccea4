package com.lorrovia.riderapp.ui.login

import com.lorrovia.riderapp.model.LoginResponse
import com.lorrovia.riderapp.ui.base.BaseContract

/**
 * Contract of all the methods that are shared by the LoginActivity
 * and LoginPresenter
 */
class LoginContract {

    interface View : BaseContract.View{
        fun showProgress(show:Boolean)
        fun showErrorMessage(error : String)
        fun loginResponse(loginRes: LoginResponse)
    }

    interface Presenter : BaseContract.Presenter<View>{
        /**
         * The result comes back through showProgress, loginResponse or showErrorMessage on the
         * View.
         */
        fun login(loginMap : HashMap<String, Any>)
    }
}
