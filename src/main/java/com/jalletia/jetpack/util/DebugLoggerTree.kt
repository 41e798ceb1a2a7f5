package com.jalletia.jetpack.util

import timber.log.Timber

/** Timber tree for debug builds: tags each line with the calling class, method and line. */
class DebugLoggerTree : Timber.DebugTree() {
    override fun createStackElementTag(element: StackTraceElement): String =
        "(${element.fileName}:${element.lineNumber})#${element.methodName}"
}
