/*
 * Builds the interest-selection screen for two modes chosen by isUpdate: a registration step and a
 * profile edit. InterestPage reads CompleteInterestState from the view model and lays out a
 * header, a lazy list of category grids and a commit button pinned to the bottom. Each category
 * grid sends checks to interestClick together with the category's index. In registration mode, a
 * grid of chosen interests above the list sends taps to hasChooseClick. Both grids are given the
 * list from getHasChooseList, and the button only calls commit, leaving saving to the caller.
 */
package com.jalletia.jetpack.pages.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalletia.jetpack.R
import com.jalletia.jetpack.chat.im.ui.chat.ChatPageTopBar
import com.jalletia.jetpack.model.Interest
import com.jalletia.jetpack.model.InterestCategory
import com.jalletia.jetpack.view.JolnChooseGird
import com.jalletia.jetpack.view.JolnGird

import com.orhanobut.logger.Logger
/**
 * Renders one category as a selectable grid and forwards each check change, with categoryIndex, so
 * the state can tell which category the item came from. hasChooseList is passed in rather than
 * read here, so every category shares the one list the caller supplies.
 */
@Composable
fun CategoryItem(
    category: InterestCategory,
    categoryIndex: Int,
    completeInterestState: CompleteInterestState,
    hasChooseList: SnapshotStateList<Interest>
    ){
    JolnGird(category.name,4,hasChooseList,category.childs,8.dp,2.dp,10){ isCheck,i->
        completeInterestState.interestClick(categoryIndex, i,isCheck)

    }
}

/**
 * 填充兴趣的页面
 */
@Composable
fun InterestPage(viewModel: CompleteInterestViewModel,isUpdate: Boolean=false,progress: Float=0f,commit:()->Unit){
    // The state is read from the view model on each composition, and the same instance goes to
    // every grid callback below.
    val completeInterestState=viewModel.completeInterestState
    // The top bar exists only in update mode; in registration mode the title text inside the
    // column takes its place.
    Scaffold(
        topBar = {
            if (isUpdate){
                ChatPageTopBar("兴趣爱好")
            }
        }
    ) { paddingValues ->
            Box(Modifier
                .fillMaxSize()
                .padding(paddingValues),
                contentAlignment = Alignment.TopStart

            ) {
                // The bottom padding reserves space at the end of the list, so the last categories
                // can scroll clear of the gradient and the button that the Box draws over this
                // column.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White)
                        .padding(start = 23.dp, top = 0.dp, end = 23.dp, bottom = dimensionResource(R.dimen.dp_60)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title block appears only in registration mode.
                    if (!isUpdate){
                        Spacer(modifier = Modifier.height(22.dp))
                        val title=if (isUpdate) "兴趣爱好" else "完善信息"
                        Text(title, modifier = Modifier
                            .fillMaxWidth()
                            .height(42.dp)
                            .padding(top = 10.dp), color= Color(0xFF333333), fontSize = 16.sp,
                            textAlign = TextAlign.Center)
                    }

                    // Update mode shows a progress bar driven by the caller's progress value.
                    // Registration mode shows the header images, a prompt and the grid of
                    // already-chosen interests instead.
                    if (isUpdate){
                        LinearProgressIndicator(
                            progress = progress,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(5.dp),
                            color = Color(0xFFC9F300),
                            trackColor = Color(0xFFE9E8E8)
                        )
                    }else{
                        Spacer(modifier = Modifier.height(4.dp))
                        Icon(painter = painterResource(id = R.mipmap.info4), null,
                            modifier =Modifier
                                .fillMaxWidth()
                                .height(4.dp)
                                .align(Alignment.CenterHorizontally),
                            tint = Color.Unspecified)
                        Spacer(modifier = Modifier.height(21.dp))

                        Icon(painter = painterResource(id = R.mipmap.logo_c_48), null,
                            modifier =Modifier.size(48.dp),
                            tint = Color.Unspecified)
                        Spacer(modifier = Modifier.height(12.dp))
                        Text(text = stringResource(id = R.string.your_interest), modifier = Modifier
                            .background(Color(0xFFF6F6F6), RoundedCornerShape(8.dp))
                            .padding(horizontal = 13.dp, vertical = 10.dp))
                        Spacer(modifier = Modifier.height(12.dp))
                        // This is the only place the chosen-interests grid is shown, so chosen
                        // items can be tapped from here only during registration.
                        chooseInterestGrid(viewModel.getHasChooseList(),completeInterestState)
                    }

                    Row (verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start){
                        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(text="兴趣", color= Color(0xFF333333), fontSize = 19.sp)
                            Spacer(modifier = Modifier.height(9.dp))
                            Divider(modifier = Modifier.height(2.dp).width(37.dp), color= Color(0xFF333333))
                        }
                        Spacer(modifier = Modifier.width(10.dp))
                        Text("挑选您喜欢的标签，让呆小猪更懂您的需求！",color= Color(0xFF999999), fontSize = 12.sp)
                    }
                    Spacer(modifier = Modifier.height(18.dp))
                    // The categories live inside a LazyColumn, so only the grids that scroll into
                    // view are composed.
                    LazyColumn(content =interestPageLazyContent(viewModel,completeInterestState))
                }

                // Declared after the column, so it is drawn on top of the list's lower edge and
                // fades the content behind the button.
                Image(painter =painterResource(R.mipmap.white_gradient_bg) , contentDescription =null,
                    modifier=Modifier.height(dimensionResource(R.dimen.dp_208)).align(Alignment.BottomCenter).fillMaxWidth())

                // Declared last, so it sits above both the list and the gradient. The negative
                // offset lifts it 34dp off the bottom edge. Its label follows isUpdate through
                // interestButtonContent, while the click only calls commit.
                Button(onClick = { commit() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .padding(horizontal = 15.dp)
                        .align(Alignment.BottomCenter)
                        .offset(y = (-34).dp),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_23)),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFFC9F300),
                        contentColor = Color.Unspecified,
                        disabledContainerColor = Color(0x66C9F300)),
                    content = interestButtonContent(enabled = isUpdate)
                    )
            }
        }
}

/**
 * Shows the chosen interests in a three-column grid and sends each tap's item to hasChooseClick;
 * the grid's own index argument is ignored. The log line runs on every recomposition and records
 * how many interests are chosen at that moment.
 */
@Composable
fun  chooseInterestGrid(chooseInterest: List<Interest>,completeInterestState: CompleteInterestState){
    Logger.d("开始重组"+chooseInterest.size)
    JolnChooseGird("",3,chooseInterest,8.dp,0.dp){index,i->
        completeInterestState.hasChooseClick(i)
    }
}

/**
 * The interest categories, one grid each, composed as they scroll into view.
 */
fun interestPageLazyContent(viewModel: CompleteInterestViewModel, completeInterestState: CompleteInterestState): LazyListScope.() -> Unit = {
    itemsIndexed(viewModel.getCategoryInterest()) { index, category ->
        CategoryItem(category, index, completeInterestState, viewModel.getHasChooseList())
    }
}

/**
 * The commit button's label: saving when the profile is edited, confirming during registration.
 */
fun interestButtonContent(enabled: Boolean): @Composable RowScope.() -> Unit = {
    Text(text = if (enabled) "保存" else "确定", color = Color(0xFF333333), fontSize = 16.sp)
}
