package app.dispatch5

/** A review row: a comment or reply, or (type 1) the "more replies" row of a comment. */
data class ReviewItem(
    val type: Int = 0,
    val name: String? = null,
    val avatar: String? = null,
    val badges: List<String> = emptyList(),
    val content: String? = null,
    val time: String? = null,
    val likeCount: Int? = null,
    val imageUrl: String? = null,
    val audioUrl: String? = null,
    val isReply: Boolean = false,
    val replyToName: String? = null,
    val replyCount: Int = 0,
    val isLoading: Boolean = false
)
