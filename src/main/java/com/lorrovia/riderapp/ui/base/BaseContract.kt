package com.lorrovia.riderapp.ui.base

class BaseContract {
    interface View

    interface Presenter<V> {
        fun attach(view: V)
        /** Drops the requests still running, so none reaches a screen that is gone. */
        fun detach()
    }
}
