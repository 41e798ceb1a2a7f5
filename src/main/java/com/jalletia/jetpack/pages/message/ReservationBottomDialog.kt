/*
 * Renders a reservation invitation as a bottom sheet driven entirely by the passed
 * ReservationBottomDialogViewState, which this code reads but never changes. The sheet shows two
 * round avatar images around a decorative image, fixed invitation and reminder texts, a
 * direct-message hint and a confirm button. isShow controls visibility. The button calls
 * goReservation with the state's groupId and then onDismissRequest, in that order, so the
 * reservation request is issued before the sheet is asked to close.
 */
package com.jalletia.jetpack.pages.message

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalletia.jetpack.R
import com.jalletia.jetpack.chat.im.ui.friendship.logic.ReservationBottomDialogViewState
import com.jalletia.jetpack.view.BottomSheetDialog

@Composable
fun ReservationBottomDialog(viewState: ReservationBottomDialogViewState) {
    // Visibility follows isShow directly and this composable keeps no state of its own, so hiding
    // the sheet depends on whoever owns the view state.
    BottomSheetDialog(
        onDismissRequest = viewState.onDismissRequest,
        visible = viewState.isShow
    ){
        // The sheet takes 0.47 of the height the dialog gives its content, and only its top
        // corners are rounded.
        Box(
            modifier = Modifier
                .fillMaxHeight(0.47f)
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .background(Color.White),
            contentAlignment = Alignment.TopStart
        ) {

            // Arrangement.Top and the fixed spacers decide where the children sit vertically; the
            // 50 dp spacer is the top margin above the avatars.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally

            ) {
                Spacer(Modifier.height(50.dp))
                // Alignment.Top aligns the tops of the 44 dp decorative image and the 84 dp
                // avatars.
                Row (
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ){
                    // Crop followed by a CircleShape clip gives an 84 dp round avatar whatever the
                    // source image's aspect ratio.
                    Image(
                        painter = painterResource(id = R.mipmap.boy),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .size(84.dp)
                            .clip(CircleShape)
                    )

                    Image(
                        painter = painterResource(id = R.mipmap.reserva_flower),
                        contentDescription = null,
                        modifier = Modifier
                            .width(32.dp)
                            .height(44.dp)
                    )

                    Image(
                        painter = painterResource(id = R.mipmap.girl),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .size(84.dp)
                            .clip(CircleShape)
                    )
                }
                Spacer(Modifier.height(13.dp))
                Text("邀请“玛丽莲梦露” 21:00·在线约会" , color = Color.Black , fontSize = 15.sp)
                Spacer(Modifier.height(3.dp))
                Text("请确保今晚21:00可准时赴约" , color = Color.Black ,fontSize = 12.sp)

                Row (
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ){
                    // The hint is placed with a fixed offset rather than end alignment: 247 dp
                    // plus the 13 dp icon and the 3 dp gap puts the text start 263 dp from the
                    // start of this row, and the row itself is centered in the column.
                    Spacer(Modifier.width(247.dp))
                    // Color.Unspecified disables tinting, so the icon keeps the colors of the
                    // image resource.
                    Icon(
                        painter = painterResource(id = R.mipmap.re_chat),
                        contentDescription = null,
                        modifier = Modifier.size(13.dp),
                        tint = Color.Unspecified
                    )
                    Spacer(Modifier.width(3.dp))
                    Text("私信" , color = Color(0xFF989898), fontSize = 12.sp)
                }
                Spacer(Modifier.height(4.dp))
                Text("好友免费预约" , color = Color(0xFF989898), fontSize = 12.sp)

                Spacer(Modifier.height(15.dp))
                // The click runs goReservation before onDismissRequest, so the request is made
                // even though the sheet is then asked to close.
                Button(
                    modifier = Modifier
                        .width(330.dp)
                        .height(46.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color(0xFFC9F300),
                        contentColor = Color.Unspecified
                    ),
                    shape = RoundedCornerShape(23.dp),
                    onClick = {
                        viewState.goReservation(viewState.groupId)
                        viewState.onDismissRequest()
                    }
                ) {
                    Text(text = "去预约", color = Color.Black , fontSize = 16.sp)
                }
            }
        }
    }
}
