package com.lorrovia.riderapp.ui.base

class BaseContract {
    interface View

    interface Presenter<V> {
        fun attach(view: V)
    }
}
