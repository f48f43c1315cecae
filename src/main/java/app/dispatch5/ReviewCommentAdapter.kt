/*
 * Binds ReviewItem rows, which are comments, replies and "more replies" rows, into recycled list
 * views backed by a ReviewCommentHolder. getViewBinding inflates the row and checks that each
 * required child exists, and registerListener attaches click handlers once per holder. convert
 * then fills the views on every bind, and updatePlayButton draws the audio button both from
 * convert and on its own when a "review_audio_state" payload arrives. Audio state, buffering and
 * image request options are read from the presenter at bind time. imageSizes is shared across
 * binds and is handed to each media load's listener through the adapter reference.
 */
package app.dispatch5

import adapter.ItemViewHolder
import adapter.RecyclerAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import com.legado.app.release.R
import app.ui.binding2.ReviewCommentHolder
import image.ImageLoader
import display.DimensionUtils
import utils.UrlUtils
import utils.ViewUtils
import widget.BadgeLayoutParams

/**
 * presenter supplies imageOptions, playingId, isBuffering and audioPlayer, which are read live on
 * each bind rather than cached here.
 */
class ReviewCommentAdapter(
    val presenter: MangaReaderFragment,
    context: Context
) : RecyclerAdapter<ReviewItem, ReviewCommentHolder>(context) {

    // Known media sizes by url, used to reserve space while an image loads
    val imageSizes = HashMap<String, Size>()

    /**
     * The row is inflated without attaching to parent; the list attaches it later.
     */
    override fun getViewBinding(parent: ViewGroup): ReviewCommentHolder {
        val view = inflater.inflate(R.layout.item_review_comment, parent, false)
        // The first missing required child view is reported
        var id = R.id.iv_avatar
        val ivAvatar = ViewBindings.findChildViewById<ImageView>(view, id)
        if (ivAvatar != null) {
            id = R.id.iv_like
            val ivLike = ViewBindings.findChildViewById<ImageView>(view, id)
            if (ivLike != null) {
                id = R.id.iv_media
                val ivMedia = ViewBindings.findChildViewById<ImageView>(view, id)
                if (ivMedia != null) {
                    id = R.id.ll_badges
                    val llBadges = ViewBindings.findChildViewById<FlexboxLayout>(view, id)
                    if (llBadges != null) {
                        id = R.id.ll_content_card
                        val llContentCard = ViewBindings.findChildViewById<LinearLayout>(view, id)
                        if (llContentCard != null) {
                            id = R.id.ll_like_area
                            val llLikeArea = ViewBindings.findChildViewById<LinearLayout>(view, id)
                            if (llLikeArea != null) {
                                // The root is cast only after the earlier lookups succeed, and a
                                // root that is not a LinearLayout fails with a ClassCastException
                                // here instead of the message below.
                                val rootLayout = view as LinearLayout
                                id = R.id.tv_audio
                                val tvAudio = ViewBindings.findChildViewById<TextView>(view, id)
                                if (tvAudio != null) {
                                    id = R.id.tv_content
                                    val tvContent = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (tvContent != null) {
                                        id = R.id.tv_like_count
                                        val tvLikeCount = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (tvLikeCount != null) {
                                            id = R.id.tv_name
                                            val tvName = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (tvName != null) {
                                                id = R.id.tv_time
                                                val tvTime = ViewBindings.findChildViewById<TextView>(view, id)
                                                if (tvTime != null) {
                                                    // rootLayout fills both the root slot and the
                                                    // rootLayout slot of the holder.
                                                    return ReviewCommentHolder(
                                                        rootLayout, ivAvatar, ivLike, ivMedia, llBadges,
                                                        llContentCard, llLikeArea, rootLayout, tvAudio,
                                                        tvContent, tvLikeCount, tvName, tvTime
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that lookup's id, so its
        // resource name appears in the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * The order matters: the payload shortcut runs first, then the "more replies" path returns
     * early, and only ordinary comments and replies reach the full bind.
     */
    override fun convert(
        viewHolder: ItemViewHolder,
        holder: ReviewCommentHolder,
        item: ReviewItem,
        payloads: MutableList<Any>
    ) {
        // View references
        val avatarImageView = holder.ivAvatar
        val likeIconImageView = holder.ivLike
        val imageView = holder.ivMedia
        val chipGroup = holder.llBadges
        val contentCardLayout = holder.llContentCard
        val likeButton = holder.llLikeArea
        val cardView = holder.rootLayout
        val audioButton = holder.tvAudio
        val contentTextView = holder.tvContent
        val likeCountTextView = holder.tvLikeCount
        val nameTextView = holder.tvName
        val timeTextView = holder.tvTime

        // Data extraction
        val timeStr = item.time
        val nameStr = item.name
        val badgesList = item.badges
        val avatarUrl = item.avatar
        val isLoading = item.isLoading
        val isReply = item.isReply

        // An audio state payload only refreshes the audio button
        if (payloads.isNotEmpty()) {
            // Only the exact string "review_audio_state" triggers the shortcut; payloads such as
            // ["x"] fall through to a full rebind.
            for (payload in payloads) {
                if (payload == "review_audio_state") {
                    updatePlayButton(holder, item)
                    return
                }
            }
        }

        // These margin params are read once and changed by both the "more replies" path and the
        // full bind, so the top margin is always reset for a recycled view.
        val contentParams = contentTextView.layoutParams as ViewGroup.MarginLayoutParams
        val paddingPx = DimensionUtils.dpToPx(8f).toInt()
        val avatarSize = DimensionUtils.dpToPx(36f).toInt()

        // Basic State
        cardView.isEnabled = !isLoading
        val ctx = context

        // Type 1 is the "more replies" row: only the text is shown
        if (item.type == 1) {
            // This row gets only 2dp of vertical padding instead of the 8dp used for comments.
            cardView.setPaddingRelative(paddingPx, DimensionUtils.dpToPx(2f).toInt(), paddingPx, DimensionUtils.dpToPx(2f).toInt())

            // Keep the avatar's space so the text lines up with the replies
            val avatarParams = avatarImageView.layoutParams
            avatarParams.width = avatarSize
            avatarParams.height = avatarSize
            avatarImageView.layoutParams = avatarParams

            // INVISIBLE, unlike gone, keeps the 36dp width in the layout.
            avatarImageView.visibility = View.INVISIBLE

            ViewUtils.gone(likeButton)
            ViewUtils.gone(nameTextView)
            ViewUtils.gone(chipGroup)
            ViewUtils.gone(timeTextView)
            ViewUtils.gone(imageView)
            ViewUtils.gone(audioButton)
            // Show text
            ViewUtils.visible(contentTextView)
            if (isLoading) {
                contentTextView.text = ctx.getString(R.string.loading)
            } else {
                // replyCount is formatted into the string resource.
                contentTextView.text = ctx.getString(R.string.review_more_replies, item.replyCount)
            }

            // Size, color and padding set here are reset by the full bind further down, so a
            // recycled view does not keep the accent style.
            contentTextView.textSize = 14f
            contentTextView.setTextColor(ContextCompat.getColor(ctx, R.color.accent))
            contentTextView.setPadding(0, 0, 0, 0)

            contentParams.topMargin = 0
            contentTextView.layoutParams = contentParams

            // No background
            contentCardLayout.background = null

            return
        }

        // Replies are indented by the avatar width
        cardView.setPaddingRelative(if (isReply) paddingPx + avatarSize else paddingPx, paddingPx, paddingPx, paddingPx)
        contentCardLayout.background = null

        // Reply avatars are drawn at 28dp, though the reply indent above is still based on 36dp.
        val avatarSizeActual = if (isReply) DimensionUtils.dpToPx(28f) else DimensionUtils.dpToPx(36f)
        val avatarPx = avatarSizeActual.toInt()

        val avatarParams = avatarImageView.layoutParams
        avatarParams.width = avatarPx
        avatarParams.height = avatarPx
        avatarImageView.layoutParams = avatarParams

        // Avatar
        if (!avatarUrl.isNullOrBlank()) {
            ViewUtils.visible(avatarImageView)
            // The presenter's shared request options are applied before the circle crop.
            val req = ImageLoader.load(ctx, avatarUrl).apply(presenter.imageOptions.value)
            req.circleCrop().into(avatarImageView)
        } else {
            ViewUtils.gone(avatarImageView)
        }

        // Colors
        val primaryColor = ContextCompat.getColor(ctx, R.color.primaryText)
        val secondaryColor = ctx.getColor(R.color.secondaryText)
        val contentColor = ctx.getColor(R.color.reviewContentText)

        // Content & Badges
        chipGroup.visibility = if (badgesList.isEmpty()) View.GONE else View.VISIBLE
        chipGroup.removeAllViews()
        if (badgesList.isEmpty()) {
            ViewUtils.gone(chipGroup)
        } else {
            ViewUtils.visible(chipGroup)
            for (badge in badgesList) {
                // Url badges are shown as images, the others as text chips
                if (UrlUtils.isAbsUrl(badge) || UrlUtils.isDataUrl(badge)) {
                    val size = DimensionUtils.dpToPx(20f).toInt()
                    val badgeImg = ImageView(ctx)
                    val badgeParams = BadgeLayoutParams(size)
                    badgeParams.setMargins(0, 0, DimensionUtils.dpToPx(6f).toInt(), 0)
                    badgeImg.layoutParams = badgeParams
                    badgeImg.scaleType = ImageView.ScaleType.FIT_CENTER
                    badgeImg.adjustViewBounds = true

                    ImageLoader.load(ctx, badge)
                        .apply(presenter.imageOptions.value)
                        .into(badgeImg)
                    chipGroup.addView(badgeImg)
                    continue
                }
                val textView = TextView(ctx)
                val chipParams = BadgeLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT)
                chipParams.setMargins(0, 0, DimensionUtils.dpToPx(6f).toInt(), 0)
                textView.layoutParams = chipParams
                textView.setPadding(DimensionUtils.dpToPx(6f).toInt(), DimensionUtils.dpToPx(2f).toInt(), DimensionUtils.dpToPx(6f).toInt(), DimensionUtils.dpToPx(2f).toInt())
                textView.setTextColor(textView.context.getColor(R.color.secondaryText))
                textView.textSize = 11f
                textView.text = badge
                textView.setBackgroundResource(R.drawable.bg_review_badge_chip)
                chipGroup.addView(textView)
            }
        }

        // A null name shows empty text, and a null or blank name hides the view.
        nameTextView.text = nameStr ?: ""
        nameTextView.visibility = if (!nameStr.isNullOrBlank()) View.VISIBLE else View.GONE
        nameTextView.setTextColor(primaryColor)

        // Replies name the comment they answer
        if (isReply) {
            val source = item.content ?: ""
            val target = item.replyToName ?: ""

            val finalSource = source.trim()
            val finalTarget = target.trim()

            // The prefix is added only when both the trimmed content and the trimmed target are
            // non-empty; for target "Tom" the prefix is 7 characters, so the span covers 0 to 7
            // and "hi" follows uncolored.
            if (finalSource.length != 0 && finalTarget.length != 0) {
                val sb = SpannableStringBuilder()
                val prefix = "回复 $finalTarget："
                sb.append(prefix)
                // Only the prefix gets the secondary color.
                sb.setSpan(ForegroundColorSpan(secondaryColor), 0, prefix.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb.append(finalSource)
                contentTextView.text = sb
            } else {
                // With no target, a reply shows only its trimmed content; top-level content below
                // is not trimmed.
                contentTextView.text = finalSource
            }
        } else {
            val source = item.content ?: ""
            contentTextView.text = source
        }

        // Visibility is decided from the text actually set, so content that is whitespace only
        // hides the view.
        contentTextView.visibility = if (!contentTextView.text.isNullOrBlank()) View.VISIBLE else View.GONE
        contentTextView.textSize = if (isReply) 14f else 16f
        contentTextView.setTextColor(contentColor)
        contentTextView.setPadding(0, 0, 0, 0)

        // Replies sit flush with the name line, while top-level comments get a 4dp gap.
        contentParams.topMargin = if (isReply) 0 else DimensionUtils.dpToPx(4f).toInt()
        contentTextView.layoutParams = contentParams

        // Media
        val url = item.imageUrl
        // Clearing cancels any load still pending for the previous item, so an old image cannot
        // land in a recycled view.
        Glide.with(ctx).clear(imageView)
        imageView.setImageDrawable(null)
        val mediaParams = imageView.layoutParams
        // WRAP_CONTENT replaces any height the view had from an earlier bind.
        mediaParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        imageView.layoutParams = mediaParams

        if (url.isNullOrBlank()) {
            ViewUtils.gone(imageView)
        } else {
            // The listener receives the adapter and the url of this load.
            val mediaRequest = ImageLoader
                .load(ctx, url)
                .apply(presenter.imageOptions.value)
                .listener(ReviewImageTarget(this, url))

            // A transparent drawable of the known size keeps the layout stable while loading
            val cachedSize = imageSizes[url]
            // Only urls already in imageSizes get a placeholder, fully transparent. The
            // same drawable is used for errors, so a failed load keeps the reserved space.
            if (cachedSize != null) {
                val placeholder = ShapeDrawable()
                placeholder.intrinsicWidth = cachedSize.width
                placeholder.intrinsicHeight = cachedSize.height
                placeholder.paint.setColor(Color.TRANSPARENT)
                mediaRequest.placeholder(placeholder).error(placeholder)
            }

            // The view is made visible before the load starts so the placeholder has room to show.
            ViewUtils.visible(imageView)
            mediaRequest.into(imageView)
        }

        // Audio
        updatePlayButton(holder, item)

        // Time & Likes

        timeTextView.text = if (timeStr == null) "" else timeStr
        timeTextView.visibility = if (!timeStr.isNullOrBlank()) View.VISIBLE else View.GONE

        val likesCount = item.likeCount
        // Replies with no likes or a null count hide the whole like area; top-level comments
        // always show the icon and show the count only when it is above zero, so 0 likes shows the
        // icon alone.
        if (isReply && (likesCount == null || likesCount <= 0)) {
            ViewUtils.gone(likeIconImageView)
            ViewUtils.gone(likeCountTextView)
            ViewUtils.gone(likeButton)
        } else {
            ViewUtils.visible(likeIconImageView)
            ViewUtils.visible(likeButton)
            if (likesCount != null && likesCount > 0) {
                likeCountTextView.text = likesCount.toString()
                ViewUtils.visible(likeCountTextView)
            } else {
                ViewUtils.gone(likeCountTextView)
            }
        }
    }

    /**
     * Listeners are attached once per holder and take the ItemViewHolder; the codes 0, 1 and 2 go
     * to the root, media and audio views respectively.
     */
    override fun registerListener(viewHolder: ItemViewHolder, holder: ReviewCommentHolder) {
        holder.rootLayout.setOnClickListener(ReviewClickListener(this, viewHolder, presenter, 0))
        holder.ivMedia.setOnClickListener(ReviewClickListener(this, viewHolder, presenter, 1))
        holder.tvAudio.setOnClickListener(ReviewClickListener(this, viewHolder, presenter, 2))
    }

    /**
     * Runs on full binds and on audio-state payloads. The button reflects loading or playing state
     * only for the item whose audioUrl equals presenter.playingId.
     */
    fun updatePlayButton(holder: ReviewCommentHolder, item: ReviewItem) {
        val isMoreRow = item.type == 1
        val audioUrl = item.audioUrl
        val hasAudio = !audioUrl.isNullOrBlank()

        // "More replies" rows and items with a null or blank audioUrl hide the button and skip the
        // presenter checks.
        if (isMoreRow || !hasAudio) {
            ViewUtils.gone(holder.tvAudio)
            return
        }

        val isCurrent = audioUrl == presenter.playingId
        // Buffering wins over playing: a current item that is buffering shows the loading text
        // with the play icon.
        val isLoading = isCurrent && presenter.isBuffering
        // A null audioPlayer counts as not playing.
        val isPlaying = isCurrent && (presenter.audioPlayer?.isPlaying == true)

        val textRes = when {
            isLoading -> R.string.loading
            isPlaying -> R.string.review_pause_audio
            else -> R.string.review_play_audio
        }

        // Only a playing item gets the pause icon, and any non-current item shows the play text
        // and icon.
        val iconRes = if (isPlaying) R.drawable.ic_pause_24dp else R.drawable.ic_play_24dp

        ViewUtils.visible(holder.tvAudio)
        holder.tvAudio.text = context.getString(textRes)
        holder.tvAudio.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
    }
}
