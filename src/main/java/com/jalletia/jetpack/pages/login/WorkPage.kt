/*
 * Builds the job-selection screen in Compose for two uses, registration and profile editing,
 * switched by isUpdate. WorkPage takes completeInterestState, categoryInterest and hasChooseList
 * from the WorkViewModel. Each category becomes a single-choice grid through WorkItem, which
 * forwards taps to interestClick. During registration, chooseWorkGrid also shows hasChooseList and
 * forwards taps to hasChooseClick. The commit callback is wired only to the bottom button, so the
 * caller decides what happens to the selection.
 */
package com.jalletia.jetpack.pages.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
 * Renders one category as a four-column grid with canSelectCount 1. Every category's grid gets the
 * same hasChooseList. categoryIndex goes to interestClick because the grid's index is only the
 * position within category.childs. For example, tapping the third child of the second category
 * calls interestClick(1, 2, value).
 */
@Composable
fun WorkItem(category: InterestCategory, categoryIndex: Int, completeInterestState: CompleteInterestState,hasChooseList: SnapshotStateList<Interest>) {
	JolnGird(
		title = category.name,
		count = 4,
		hasChooseList = hasChooseList,
		data = category.childs,
		horizontalSpacing = 6.dp,
		verticalSpacing = 2.dp,
		canSelectCount = 1,
		onItemClick = { value, index ->
			completeInterestState.interestClick(categoryIndex, index, value)
		})
}

/**
 * With isUpdate true, the screen shows a top bar, a progress bar and a "保存" label. With isUpdate
 * false, it shows a header, icons, a prompt and the chosen-items grid. progress is read only in
 * the update branch.
 */
@Composable
fun WorkPage(
	viewModel: WorkViewModel,
	isUpdate:Boolean = false,
	progress: Float = 0f,
	commit:() -> Unit
) {
	val completeInterestState = viewModel.completeInterestState;
	// The topBar slot stays empty during registration, so no bar takes space there.
	Scaffold (
		topBar = {
			if (isUpdate)
				ChatPageTopBar("职业",null,null,null,false,null)
		},
		content = {
			Box(
				modifier = Modifier
					.fillMaxSize()
					.padding(it),
				contentAlignment = Alignment.TopStart
			) {
				// The bottom padding keeps the list's end clear of the bottom edge. The gradient
				// Image and the Button come later in the same Box, so they are drawn on top of
				// this Column.
				Column(
					modifier = Modifier
						.fillMaxSize()
						.background(Color.White)
						.padding(start = 23.dp, end = 23.dp, bottom = dimensionResource(id = R.dimen.dp_60)),
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.Start
				) {
					// This and the next block test the same flag. This one adds the centered title
					// only during registration.
					if (!isUpdate) {
						Spacer(modifier = Modifier.height(22.dp))
						Text(
							text = "完善信息",
							modifier = Modifier.fillMaxWidth().height(42.dp).padding(top=10.dp),
							fontSize = 16.sp,
							textAlign = TextAlign.Center,
							color = Color(0xFF333333)
						)
					}
					if (isUpdate) {
						// LinearProgressIndicator expects progress between 0 and 1. With the
						// default 0f the bar shows as an empty track.
						LinearProgressIndicator(
							progress = progress,
							modifier = Modifier.fillMaxWidth()
								.height(5.dp),
							color = Color(0xFFC9F300),
							trackColor = Color(0xFFE9E8E8)
						)
					}
					else {
						Spacer(modifier = Modifier.height(4.dp))
						Icon(
							painter = painterResource(R.mipmap.info4),
							contentDescription = null,
							modifier = Modifier
								.fillMaxWidth().height(4.dp).align(Alignment.CenterHorizontally),
							tint = Color.Unspecified
						)
						Spacer(modifier = Modifier.height(21.dp))
						Icon(
							painter = painterResource(id = R.mipmap.logo_c_48),
							contentDescription = null,
							modifier = Modifier.size(48.dp),
							tint = Color.Unspecified
						)
						Spacer(modifier = Modifier.height(12.dp))
						Text(
							text = stringResource(id = R.string.your_work),
							modifier = Modifier
								.background(Color(0xFFF6F6F6), RoundedCornerShape(8.dp))
								.padding(vertical = 10.dp, horizontal = 23.dp)
						)
						Spacer(modifier = Modifier.height(12.dp))
						// This grid appears only during registration. In editing mode the current
						// picks are visible only through the category grids.
						chooseWorkGrid(viewModel.hasChooseList,completeInterestState)
					}
					// The heading row, with an underline bar beneath the title and a hint beside
					// it.
					Row (
						horizontalArrangement = Arrangement.Start, // Horizontally arrange children towards the start
						verticalAlignment = Alignment.CenterVertically // Vertically center child composables
					) {
						Column (
							verticalArrangement = Arrangement.Top, // Vertically arrange children towards the top
							horizontalAlignment = Alignment.CenterHorizontally // Horizontally center child composables
						
						){
							Text("职业",
								color = Color(0xFF333333),
								fontSize = 19.sp)
							Spacer(modifier = Modifier.height(9.dp))
							Divider(
								modifier = Modifier
									.height(2.dp)
									.width(37.dp),
								color = Color(0xFF333333)
							)
						}
						Spacer(modifier = Modifier.width(10.dp))
						Text("真实的职业背景信息是建立信任和互动的基础",
							color = Color(0xFF999999),
							fontSize = 12.sp)
					}
					Spacer(modifier = Modifier.height(18.dp))
					// 使用LazyColumn来展示分类和兴趣列表
					LazyColumn {
						// WorkPageListContent extends LazyListScope, so it can only be called
						// inside a LazyColumn (or similar) content block like this one.
						WorkPageListContent(viewModel, completeInterestState)
					}
				}
				// The gradient is aligned to the bottom and drawn after the Column, so it fades
				// out the list beneath the button.
				Image(painter= painterResource(id = R.mipmap.white_gradient_bg),contentDescription= null, modifier = Modifier.height(dimensionResource(id = R.dimen.dp_208, )).align(Alignment.BottomCenter).fillMaxWidth())
				// offset is applied after align, so it lifts the 48dp button 34dp above the bottom
				// edge.
				Button(
					onClick = commit, // 提交选择的回调
					modifier = Modifier.fillMaxWidth().height(48.dp)
						.padding(horizontal = 15.dp)
						.align(alignment = Alignment.BottomCenter)
						.offset(y = (-34).dp),
					shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_23)),
					colors = ButtonDefaults.buttonColors(
						containerColor = Color(0xFFC9F300),
						contentColor = Color.Unspecified,
						disabledContainerColor = Color(0x66C9F300))
				) {
					WorkPageButtonContent(isUpdate = isUpdate)
				}
			}
		}
	)

}

@Composable
fun chooseWorkGrid(chooseInterest: List<Interest>,completeInterestState: CompleteInterestState){
	// This runs as a side effect of composition, so it logs the list size on every recomposition
	// of this function.
	Logger.d("开始重组"+chooseInterest.size)
	// The grid has three columns. The tap handler discards the item and passes only its position,
	// so hasChooseClick must resolve the index against the same hasChooseList shown here.
	JolnChooseGird(
		title = "",
		data = chooseInterest,
		count = 3,
		horizontalSpacing = 8.dp,
		verticalSpacing = 0.dp,
		onItemClick = { _, index ->
			completeInterestState.hasChooseClick(index)
		})
}

/**
 * The job categories, one grid each, composed as they scroll into view.
 */
fun LazyListScope.WorkPageListContent(viewModel: WorkViewModel, completeInterestState: CompleteInterestState) {
	// itemsIndexed supplies the category's position in categoryInterest, and that position becomes
	// WorkItem's categoryIndex.
	itemsIndexed(viewModel.categoryInterest) { index, category ->
		WorkItem(category, index, completeInterestState, viewModel.hasChooseList)
	}
}

/**
 * The commit button's label: saving when the profile is edited, confirming during registration.
 */
@Composable
fun WorkPageButtonContent(isUpdate: Boolean) {
	Text(
		text = if (isUpdate) "保存" else "确定",
		color = Color(0xFF333333),
		fontSize = 16.sp
	)
}
