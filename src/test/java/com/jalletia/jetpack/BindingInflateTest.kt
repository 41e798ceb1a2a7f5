package com.jalletia.jetpack

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {

    private fun bindingClasses(pkg: String): List<Class<*>> {
        val dir = File(javaClass.classLoader!!.getResource(pkg.replace('.', '/'))!!.toURI())
        return dir.list()!!.filter { it.endsWith("Binding.class") }.sorted()
            .map { Class.forName("$pkg.${it.removeSuffix(".class")}") }
    }

    @Test
    fun everyBindingInflatesIntoARoot() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_APP)
        val inflater = LayoutInflater.from(context)
        val classes = bindingClasses("com.jalletia.jetpack.databinding") + bindingClasses("com.ixrenex.pictureselect.databinding")
        val failures = classes.mapNotNull { cls ->
            val root = FrameLayout(context)
            runCatching {
                val binding = cls.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
                    ?.invoke(null, inflater, root, true)
                    ?: cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, root)
                assertTrue(root.childCount > 0 && binding != null)
            }.exceptionOrNull()?.let { "${cls.simpleName}: ${(it.cause ?: it)}" }
        }
        assertTrue(classes.size > 200)
        assertEquals("", failures.joinToString("\n"))
    }
}
