package widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An image from url with the placeholder drawable (0: a grey box) until it arrives (NetworkImage). */
@Composable
fun AsyncImage(url: String?, modifier: Modifier, placeholder: Int) = NetworkImage(url, modifier, placeholder)

/** 关注 / 已关注 (FollowStatus); a tap calls onClick. */
@Composable
fun FollowButton(isFollowed: Boolean, onClick: () -> Unit) = FollowStatus(isFollowed) { onClick() }

/** The gender mark before a user's age (components.GenderIcon). */
@Composable
fun GenderIcon(gender: Int?) = components.GenderIcon(gender)
