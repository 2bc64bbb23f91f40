package com.gartarex.gartarex.mini_calculator.util

import android.util.Log

/**
 * 해당 로그는 안드로이드 로그로 릴리즈 버전에서는 로그캣으로 기록되지 않고, 개발 중에만 사용하는 로그다. 사용 전 꼭 log 사용여부를 체크하고 사용한다.
 */
class KLog {

    companion object {
        /**
         * Starts false and nothing in this object changes it, so every method below emits nothing
         * while it stays false.
         */
        private var isDebug = false

        /**
         * Appended to every tag so all of this app's lines can be filtered in logcat by one
         * suffix.
         */
        private const val SEARCH_POINT = "_sHong"
        /**
         * Only the Any-based overloads prefix messages with this, for example
         * "<v2.4.7_48>onCreate"; the String-tag overloads log the message unchanged.
         */
        private var appVersion = "v2.4.7_48"

        /**
         * Runs once, when the companion is first used, and logs whether logging is on even while
         * isDebug is false.
         */
        init {
            Log.d("KLog$SEARCH_POINT", "Log enable? $isDebug")
        }

        /**
         * Info 로그를 출력한다.
         *
         * @param msg 출력할 메세지
         */
        fun i(any: Any, msg: String) {
            if (isDebug) {
                // The tag is the runtime class simple name of the passed object plus the suffix;
                // passing a String selects the more specific tag overload instead.
                Log.i("${any::class.java.simpleName}$SEARCH_POINT", "<$appVersion>$msg")
            }
        }

        /**
         * Info 로그를 출력한다.
         *
         * @param msg 출력할 메세지
         * @param thr 시스템에서 발생하는 exception 에러
         */
        fun i(any: Any, msg: String, thr: Throwable) {
            if (isDebug) {
                Log.i("${any::class.java.simpleName}$SEARCH_POINT", "<$appVersion>$msg", thr)
            }
        }

        /**
         * Debug 로그를 출력한다.
         *
         * @param msg 출력할 메세지
         */
        fun d(any: Any, msg: String) {
            if (isDebug) {
                Log.d("${any::class.java.simpleName}$SEARCH_POINT", "<$appVersion>$msg")
            }
        }

        /**
         * Debug 로그를 출력한다.
         *
         * @param msg 출력할 메세지
         * @param thr 시스템에서 발생하는 exception 에러
         */
        fun d(any: Any, msg: String, thr: Throwable) {
            if (isDebug) {
                Log.d("${any::class.java.simpleName}$SEARCH_POINT", "<$appVersion>$msg", thr)
            }
        }

        /**
         * Verbose 로그를 출력한다.
         *
         * @param msg 출력할 메세지
         */
        fun v(any: Any, msg: String) {
            if (isDebug) {
                Log.v("${any::class.java.simpleName}$SEARCH_POINT", "<$appVersion>$msg")
            }
        }

        /**
         * Verbose 로그를 출력한다.
         *
         * @param msg 출력할 메세지
         * @param thr 시스템에서 발생하는 exception 에러
         */
        fun v(any: Any, msg: String, thr: Throwable) {
            if (isDebug) {
                Log.v("${any::class.java.simpleName}$SEARCH_POINT", "<$appVersion>$msg", thr)
            }
        }

        /**
         * Warning 로그를 출력한다.
         *
         * @param msg 출력할 메세지
         */
        fun w(any: Any, msg: String) {
            if (isDebug) {
                Log.w("${any::class.java.simpleName}$SEARCH_POINT", "<$appVersion>$msg")
            }
        }

        /**
         * Warning 로그를 출력한다.
         *
         * @param msg 출력할 메세지
         * @param thr 시스템에서 발생하는 exception 에러
         */
        fun w(any: Any, msg: String, thr: Throwable) {
            if (isDebug) {
                Log.w("${any::class.java.simpleName}$SEARCH_POINT", "<$appVersion>$msg", thr)
            }
        }

        /**
         * Error 로그를 출력한다.
         *
         * @param msg 출력할 메세지
         */
        fun e(any: Any, msg: String) {
            if (isDebug) {
                Log.e("${any::class.java.simpleName}$SEARCH_POINT", "<$appVersion>$msg")
            }
        }

        /**
         * Error 로그를 출력한다.
         *
         * @param msg 출력할 메세지
         * @param thr 시스템에서 발생하는 exception 에러
         */
        fun e(any: Any, msg: String, thr: Throwable) {
            if (isDebug) {
                Log.e("${any::class.java.simpleName}$SEARCH_POINT", "<$appVersion>$msg", thr)
            }
        }

        /**
         * Info 로그를 출력한다.
         *
         * @param tag 문자열 태그
         * @param msg 출력할 메세지
         */
        fun i(tag: String, msg: String) {
            if (isDebug) {
                // The given tag is used as-is, with the suffix added and no version prefix on the
                // message.
                Log.i("$tag$SEARCH_POINT", msg)
            }
        }

        /**
         * Info 로그를 출력한다.
         *
         * @param tag 문자열 태그
         * @param msg 출력할 메세지
         * @param thr 시스템에서 발생하는 exception 에러
         */
        fun i(tag: String, msg: String, thr: Throwable) {
            if (isDebug) {
                Log.i("$tag$SEARCH_POINT", msg, thr)
            }
        }

        /**
         * Debug 로그를 출력한다.
         *
         * @param tag 문자열 태그
         * @param msg 출력할 메세지
         */
        fun d(tag: String, msg: String) {
            if (isDebug) {
                Log.d("$tag$SEARCH_POINT", msg)
            }
        }

        /**
         * Debug 로그를 출력한다.
         *
         * @param tag 문자열 태그
         * @param msg 출력할 메세지
         * @param thr 시스템에서 발생하는 exception 에러
         */
        fun d(tag: String, msg: String, thr: Throwable) {
            if (isDebug) {
                Log.d("$tag$SEARCH_POINT", msg, thr)
            }
        }

        /**
         * Verbose 로그를 출력한다.
         *
         * @param tag 문자열 태그
         * @param msg 출력할 메세지
         */
        fun v(tag: String, msg: String) {
            if (isDebug) {
                Log.v("$tag$SEARCH_POINT", msg)
            }
        }

        /**
         * Verbose 로그를 출력한다.
         *
         * @param tag 문자열 태그
         * @param msg 출력할 메세지
         * @param thr 시스템에서 발생하는 exception 에러
         */
        fun v(tag: String, msg: String, thr: Throwable) {
            if (isDebug) {
                Log.v("$tag$SEARCH_POINT", msg, thr)
            }
        }

        /**
         * Warning 로그를 출력한다.
         *
         * @param tag 문자열 태그
         * @param msg 출력할 메세지
         */
        fun w(tag: String, msg: String) {
            if (isDebug) {
                Log.w("$tag$SEARCH_POINT", msg)
            }
        }

        /**
         * Warning 로그를 출력한다.
         *
         * @param tag 문자열 태그
         * @param msg 출력할 메세지
         * @param thr 시스템에서 발생하는 exception 에러
         */
        fun w(tag: String, msg: String, thr: Throwable?) {
            if (isDebug) {
                Log.w("$tag$SEARCH_POINT", msg, thr)
            }
        }

        /**
         * Error 로그를 출력한다.
         *
         * @param tag 문자열 태그
         * @param msg 출력할 메세지
         */
        fun e(tag: String, msg: String) {
            if (isDebug) {
                Log.e("$tag$SEARCH_POINT", msg)
            }
        }

        /**
         * Error 로그를 출력한다.
         *
         * @param tag 문자열 태그
         * @param msg 출력할 메세지
         * @param thr 시스템에서 발생하는 exception 에러
         */
        fun e(tag: String, msg: String, thr: Throwable) {
            if (isDebug) {
                Log.e("$tag$SEARCH_POINT", msg, thr)
            }
        }
    }
}
