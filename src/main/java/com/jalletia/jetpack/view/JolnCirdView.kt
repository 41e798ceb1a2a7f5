/*
 * Draws rounded tag chips with Compose and lets them wrap across lines in an accompanist FlowRow.
 * JolnChooseGird and JolnShowGird show Interest or Hobby names. JolnGird adds a bold title and
 * colours each chip by whether its tid is already in hasChooseList. Taps go to optional callbacks
 * with the item and its index; with no callback the chips take no taps. JolnGird forwards a tap
 * only for an unchosen item while the chosen list is below canSelectCount, and it never changes
 * hasChooseList itself, so a chip recolours only when the caller updates that list.
 * JolnShowInfoGird turns a RecommendUser's non-empty profile fields into chips and uses
 * getConstellationString to label the constellation.
 */
package com.jalletia.jetpack.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalletia.jetpack.R
import com.jalletia.jetpack.model.Hobby
import com.jalletia.jetpack.model.Interest
import com.jalletia.jetpack.model.RecommendUser

import com.google.accompanist.flowlayout.FlowRow

//挑选的瀑布流部分 3个色
@Composable
fun JolnChooseGird(
    title: String? = null,
    count: Int = 4,
    data: List<Interest> = emptyList(),
    horizontalSpacing: Dp = 0.dp,
    verticalSpacing: Dp = 0.dp,
    onItemClick: ((Interest, Int) -> Unit)? = null,
) {
    // The outer Row only adds 20dp of space below the whole group; the FlowRow inside does the
    // wrapping.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier.padding(bottom = 20.dp)
    ) {
        // FlowRow places chips left to right and starts a new line when the next one no longer
        // fits. mainAxisSpacing is the gap between chips on a line, and crossAxisSpacing is the
        // gap between lines.
        FlowRow(
            mainAxisSpacing = horizontalSpacing,
            crossAxisSpacing = verticalSpacing,
        ) {
            // The loop walks indices rather than items so the tap callback also gets the position;
            // an empty data list draws nothing but the padded row.
            for (index in data.indices) {
                val item = data[index]
                // clickable is disabled when onItemClick is null, so a display-only grid takes no
                // taps. The 9dp bottom padding sits inside the click area.
                Column(modifier = Modifier
                    .padding(bottom = 9.dp)
                    .clickable(
                        interactionSource = remember {
                            // Each loop pass remembers its own interaction source, and with
                            // indication = null a tap shows no ripple or pressed highlight.
                            MutableInteractionSource()
                        },
                        indication = null,
                        enabled = onItemClick != null,
                        onClick = {
                            onItemClick?.invoke(item,index)
                        }
                    ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,) {
                    // The fill and the 1dp border use the same 19dp corner radius so the border
                    // traces the background. Padding comes after both, so it sits inside the drawn
                    // chip.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier
                            .background(
                                Color(0xFFC9F300),
                                shape = RoundedCornerShape(
                                    19.dp
                                )
                            )
                            .border(
                                width = 1.dp,
                                color = Color(0xFFA6C21F),
                                shape = RoundedCornerShape(19.dp)
                            )
                            .padding(horizontal = 14.dp, vertical = 6.dp)) {
                        // maxLines = 1 keeps a long name on a single line, so all chips stay the
                        // same height.
                        Text(
                            color = Color(0xFF384304),
                            text = item.name, fontSize = 13.sp,
                            maxLines = 1
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        // tint = Color.Unspecified keeps the mipmap's own colours. The tap target
                        // is the whole column, not only this icon.
                        Icon(
                            painter = painterResource(id = R.mipmap.interest_close),
                            contentDescription = null,
                            modifier = Modifier.size(15.dp),
                            tint = Color.Unspecified
                        )
                    }
                }
            }
        }
    }
}

//可选择的瀑布流布局 2个色
@Composable
fun JolnGird(
    title: String? = null,
    count: Int = 4,
    hasChooseList: SnapshotStateList<Interest>,
    data: List<Interest> = emptyList(),
    horizontalSpacing: Dp = 0.dp,
    verticalSpacing: Dp = 0.dp,
    canSelectCount: Int = 10,
    onItemClick: ((Interest, Int) -> Unit)? = null,
) {
    // The title is stacked above the chip flow, with 20dp of space below the group.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier.padding(bottom = 20.dp)) {
        // replace strips the literal two-character sequence "/n", not a newline: "Sports/nMusic"
        // becomes "SportsMusic", and a null title shows as empty text.
        Text(
            text = "${title?.replace("/n", "") ?: ""}",
            color = Color(0xFF000000),
            fontSize = 14.sp,
            fontWeight = FontWeight(700)
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp_8)))
        FlowRow(
            mainAxisSpacing = horizontalSpacing,
            crossAxisSpacing = verticalSpacing,
        ) {
            for (index in data.indices) {
                val item = data[index]
                // chosen is worked out during composition. Because hasChooseList is a
                // SnapshotStateList read here, adding or removing an entry recomposes the grid and
                // recolours the chip.
                var chosen = false
                for (chosenItem in hasChooseList) {
                    // The match is on tid, so a different Interest instance with the same tid
                    // still counts as chosen.
                    if (chosenItem.tid == item.tid) {
                        chosen = true
                    }
                }

                Column(modifier = Modifier
                    .padding(bottom = 9.dp)
                    .clickable(
                        interactionSource = remember {
                            MutableInteractionSource()
                        },
                        indication = null,
                        enabled = onItemClick != null,
                        onClick = {
                            var isChosen = false
                            for (chosenItem in hasChooseList) {
                                // Membership is read again at click time instead of reusing
                                // chosen, which was captured when this tile was last composed.
                                if (chosenItem.tid == item.tid) {
                                    isChosen = true
                                }
                            }
                            if (!isChosen && hasChooseList.size < canSelectCount) {//就是增加
                                // The callback adds the choice to hasChooseList (every caller's
                                // view model does), which recolours this tile.
                                onItemClick?.invoke(item, index)
                            }
                        }
                    ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,) {

                    // The width comes from a dimension resource, so every chip has the same width
                    // whatever its name length. The name is centred and kept to one line.
                    Text(
                        text = item.name,
                        color = Color(0xFF384304),
                        fontSize = 12.sp,
                        modifier = Modifier
                            .background(
                                if (chosen) Color(0xFFC9F300) else Color.White,
                                RoundedCornerShape(
                                    19.dp
                                )
                            )
                            .width(dimensionResource(id = R.dimen.dp_103))
                            .border(
                                width = 1.dp,
                                color = if (chosen) Color(0xFFA6C21F) else Color(0xFF384304),
                                RoundedCornerShape(19.dp)
                            )
                            .padding(vertical = 4.dp),
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )
                }
            }
        }
    }
}


/**
 * Shows Hobby chips that are display-only: the same flow and tap handling as JolnChooseGird, but
 * with no border, no trailing icon and no bottom padding.
 */
@Composable
fun JolnShowGird(
    data: List<Hobby> = emptyList(),
    horizontalSpacing: Dp = 0.dp,
    verticalSpacing: Dp = 0.dp,
    onItemClick: ((Hobby, Int) -> Unit)? = null,
) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        FlowRow(
            mainAxisSpacing = horizontalSpacing,
            crossAxisSpacing = verticalSpacing,
        ) {
            // The chip shows hobbyName, and the tap callback gets the Hobby together with its
            // index in data.
            for (index in data.indices) {
                val item = data[index]
                Column(modifier = Modifier
                    .clickable(
                        interactionSource = remember {
                            MutableInteractionSource()
                        },
                        indication = null,
                        enabled = onItemClick != null,
                        onClick = {
                            onItemClick?.invoke(item,index)
                        }
                    ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier
                            .background(
                                Color(0xFFF3FBC7),
                                shape = RoundedCornerShape(
                                    19.dp
                                )
                            )
                            .padding(horizontal = 14.dp, vertical = 6.dp)) {
                        Text(
                            color = Color(0xFF384304),
                            text = item.hobbyName, fontSize = 13.sp,
                            maxLines = 1
                        )
                    }
                }
            }
        }
    }
}


/**
 * Builds chips from RecommendUser fields in a fixed order: height, weight, constellation, school,
 * hometown. A chip appears only when its field is neither null nor empty, and there is no tap
 * handling.
 */
@Composable
fun JolnShowInfoGird(
    recommendUser: RecommendUser,
    horizontalSpacing: Dp = 0.dp,
    verticalSpacing: Dp = 0.dp
) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        FlowRow(
            mainAxisSpacing = horizontalSpacing,
            crossAxisSpacing = verticalSpacing,
        ) {
            // Each Spacer is a separate FlowRow child. The gap after a chip is therefore 8dp plus
            // horizontalSpacing, and a spacer can be the item that wraps to the next line.
            if (!recommendUser.height.isNullOrEmpty()) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier
                        .background(
                            Color(0xFFF3FBC7),
                            shape = RoundedCornerShape(
                                39.dp
                            )
                        )
                        .padding(8.dp)
                ) {
                    // This is the Material Text, written out in full because the import brings in
                    // the material3 Text.
                    androidx.compose.material.Text(
                        color = Color(0xFF333333),
                        text = "\uD83D\uDCCF${recommendUser.height}cm", fontSize = 13.sp
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
            }

            if (!recommendUser.weight.isNullOrEmpty()) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier
                        .background(
                            Color(0xFFF3FBC7),
                            shape = RoundedCornerShape(
                                39.dp
                            )
                        )
                        .padding(8.dp)
                ) {
                    androidx.compose.material.Text(
                        color = Color(0xFF333333),
                        text = "\uD83D\uDD51${recommendUser.weight}kg", fontSize = 13.sp
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
            }

            if (!recommendUser.constellation.isNullOrEmpty()) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier
                        .background(
                            Color(0xFFF3FBC7),
                            shape = RoundedCornerShape(
                                39.dp
                            )
                        )
                        .padding(8.dp)
                ) {
                    androidx.compose.material.Text(
                        color = Color(0xFF333333),
                        text = getConstellationString(recommendUser.constellation!!), fontSize = 13.sp
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
            }

            if (!recommendUser.school.isNullOrEmpty()) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier
                        .background(
                            Color(0xFFF3FBC7),
                            shape = RoundedCornerShape(
                                39.dp
                            )
                        )
                        .padding(8.dp)
                ) {
                    // The school and hometown chips (below) show their values unchanged after
                    // their own fixed prefixes.
                    androidx.compose.material.Text(
                        color = Color(0xFF333333),
                        text = "\uD83C\uDF93${recommendUser.school}", fontSize = 13.sp
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
            }
            if (!recommendUser.hometown.isNullOrEmpty()) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier
                        .background(
                            Color(0xFFF3FBC7),
                            shape = RoundedCornerShape(
                                39.dp
                            )
                        )
                        .padding(8.dp)
                ) {
                    androidx.compose.material.Text(
                        color = Color(0xFF333333),
                        text = "\uD83C\uDFE0${recommendUser.hometown}", fontSize = 13.sp
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
            }
        }
    }
}

// Unknown names fall back to 射手座
fun getConstellationString(constellation: String): String {
    // Matching is by exact string, so spacing or other wording never matches. For example, "白羊座"
    // returns "♈白羊座". "射手座" has no branch of its own and reaches else, which yields the same
    // "♐射手座" a direct match would.
    return when (constellation) {
        "白羊座" -> "♈白羊座"
        "金牛座" -> "♉金牛座"
        "双子座" -> "♊双子座"
        "巨蟹座" -> "♋巨蟹座"
        "狮子座" -> "♌狮子座"
        "处女座" -> "♍处女座"
        "天秤座" -> "♎天秤座"
        "天蝎座" -> "♏天蝎座"
        "双鱼座" -> "♓双鱼座"
        "摩羯座" -> "♑摩羯座"
        "水瓶座" -> "♒水瓶座"
        else -> "♐射手座"
    }
}
