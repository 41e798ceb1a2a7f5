package com.jalletia.jetpack.chat.im.ui.friendship

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.jalletia.jetpack.chat.base.model.PersonProfile
import com.jalletia.jetpack.chat.im.ui.widgets.CoilImage

/**
 * 好友列表项：头像、显示名与用户 ID，点击回调 [onClick]
 */
@Composable
fun FriendItem(scope: LazyItemScope, personProfile: PersonProfile, onClick: () -> Unit) {
    with(scope) {
        ConstraintLayout(
            modifier = Modifier
                .fillParentMaxWidth()
                .clickable(onClick = onClick)
        ) {
            val (avatar, showName, userId, divider) = createRefs()
            CoilImage(
                modifier = Modifier
                    .constrainAs(avatar) {
                        start.linkTo(parent.start)
                        linkTo(parent.top, parent.bottom)
                    }
                    .padding(start = 14.dp, top = 8.dp, bottom = 8.dp)
                    .size(50.dp)
                    .clip(RoundedCornerShape(6.dp)),
                data = personProfile.faceUrl
            )
            Text(
                text = personProfile.showName,
                modifier = Modifier.constrainAs(showName) {
                    linkTo(avatar.end, parent.end, 12.dp, 12.dp)
                    width = Dimension.fillToConstraints
                },
                style = MaterialTheme.typography.titleMedium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Text(
                text = personProfile.id,
                modifier = Modifier.constrainAs(userId) {
                    linkTo(showName.start, parent.end, 0.dp, 12.dp)
                    width = Dimension.fillToConstraints
                },
                style = MaterialTheme.typography.bodyMedium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(divider) {
                        linkTo(avatar.end, parent.end)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                    },
                thickness = 0.2.dp
            )
            createVerticalChain(showName, userId, chainStyle = ChainStyle.Packed)
        }
    }
}
