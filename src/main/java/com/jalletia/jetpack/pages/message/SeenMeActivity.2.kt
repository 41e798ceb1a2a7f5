package com.jalletia.jetpack.pages.message

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalletia.jetpack.R
import com.jalletia.jetpack.base.BaseVmActivity
import com.jalletia.jetpack.pages.message.model.SeenMeViewModel
import com.jalletia.jetpack.view.refresh.RefreshLayout
import com.jalletia.jetpack.view.refresh.rememberRefreshLayoutState

class SeenMeActivity : BaseVmActivity() {

    @Composable
    fun SeenMePage() {
        val viewModel = viewModel<SeenMeViewModel>()
        // The state is remembered across recompositions. Because it is created outside the
        // if/else, it keeps its value when the page switches between the empty and list branches.
        val refreshState = rememberRefreshLayoutState(withFootLoad = true, isLoading = false)
        // collectAsState recomposes the page on every new UI state. An empty data list switches to
        // the placeholder branch.
        val seenMeUiState = viewModel.seenMeUiState.collectAsState()
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                TopAppBar(title = { Text(text = "最近访客") })
            },
        ) { paddingValues ->
            if (seenMeUiState.value.data.isEmpty()) {
                // paddingValues keeps the empty-state content below the TopAppBar.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(paddingValues),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_110)))
                    Icon(
                        painter = painterResource(id = R.mipmap.seeme_empty),
                        contentDescription = null,
                        modifier = Modifier
                            .width(dimensionResource(id = R.dimen.dp_141))
                            .height(dimensionResource(id = R.dimen.dp_128)),
                        tint = Color.Unspecified
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_27)))
                    Text(text = "暂无新的访客", style = TextStyle(
                        color = Color(0xFF828282),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400),
                        textAlign = TextAlign.Center,
                    ))
                }
            } else {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorResource(id = R.color.color_f5))
                        .padding(
                            horizontal = dimensionResource(id = R.dimen.dp_16),
                            vertical = dimensionResource(id = R.dimen.dp_10)
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Pull-to-refresh calls loadData(true) and the footer load calls
                    // loadData(false). Both are reachable only while the list is non-empty,
                    // because RefreshLayout is composed only in this branch.
                    RefreshLayout(
                        refreshLayoutState = refreshState,
                        onRefresh = {
                            viewModel.loadData(true)
                        },
                        onLoad = {
                            viewModel.loadData(false)
                        },
                        childContentPage = {
                            LazyVerticalGrid(
                                columns = GridCells.Fixed(2),
                                verticalArrangement = Arrangement.spacedBy(
                                    dimensionResource(
                                        id = R.dimen.dp_8
                                    )
                                ),
                                horizontalArrangement = Arrangement.spacedBy(
                                    dimensionResource(
                                        id = R.dimen.dp_6
                                    )
                                )
                            ) {
                                // Items are addressed by index into the current data list, so the
                                // count and the lookups read the same snapshot.
                                items(seenMeUiState.value.data.size) {
                                    // VIP status is passed to every cell, so each cell's rendering
                                    // can follow it.
                                    SeenGridItem(seenMeUiState.value.data[it], viewModel.isVip())
                                }
                            }
                        }
                    )
                    // The button is the last child of the Box, so it draws over the grid. It is
                    // shown only to non-VIP users and sits at the bottom, raised 30dp by the
                    // offset.
                    if (!viewModel.isVip()) {
                        // Padding is applied before fillMaxWidth, so the width shrinks by 24dp on
                        // each side. For example, a 360dp screen minus the Box's 16dp padding per
                        // side leaves 328dp, and the button gets 280dp.
                        Button(
                            onClick = {
                                viewModel.toBeVip()
                            },
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .padding(horizontal = dimensionResource(id = R.dimen.dp_24))
                                .fillMaxWidth()
                                .height(dimensionResource(id = R.dimen.dp_46))
                                .offset(y = (-30).dp),
                            shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_23)),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = Color(0XFFC9F300),
                                contentColor = Color.Unspecified,
                                disabledContainerColor = Color.Unspecified,
                                disabledContentColor = Color.Unspecified
                            ),
                        ) {
                            Text(text = "开通VIP查看3次最近访客", style = TextStyle(
                                color = Color(0XFFFFFFFF),
                                fontSize = 16.sp,
                                fontWeight = FontWeight(500),
                                textAlign = TextAlign.Center,
                            ))
                        }
                    }
                }
            }
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SeenMeActivity::class.java)
            // If this activity is already in the task, the activities above it are finished and it
            // is brought forward instead of a second copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // startActivity from a non-Activity context such as the application context throws
            // unless FLAG_ACTIVITY_NEW_TASK is set, so the flag is added only in that case.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    /**
     * The UI is not built from a View; it comes from setContent in onCreate.
     */
    override fun layoutView(): View? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SeenMePage()
        }
    }
}
