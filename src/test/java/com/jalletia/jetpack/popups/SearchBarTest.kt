package com.jalletia.jetpack.popups

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import cn.drareno.cui.testclient.searchbar.JolnSearchBar
import com.jalletia.jetpack.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The compose search bar: a hint while empty, the typed words handed to its search button. */
@RunWith(RobolectricTestRunner::class)
class SearchBarTest {

    @Test
    fun typedWordsGoToTheSearchButton() {
        var searched: String? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            var text by remember { mutableStateOf("") }
            JolnSearchBar(value = text, showAction = true, onChange = { text = it }, onActionClick = { searched = it })
        }
        Screens.idle()
        assertTrue("请输入搜索信息" in Screens.texts(activity))

        fun field(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.SetText) != null) node else node.children.firstNotNullOfOrNull { field(it) }
        val input = Screens.roots(activity).firstNotNullOf { field(it.semanticsOwner.unmergedRootSemanticsNode) }
        input.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("咖啡馆"))
        Screens.idle()
        assertTrue("请输入搜索信息" !in Screens.texts(activity))

        Screens.tapText(activity, "搜索")
        assertEquals("咖啡馆", searched)
    }
}
