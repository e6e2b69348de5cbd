/*
 * Maps course discussion GraphQL calls made through CourseDetailQueries into the app's comment
 * entities and hands them to a DataCallback. Each public method builds its request arguments and
 * passes an anonymous DataCallback to CourseDetailQueries. Failures are forwarded unchanged to the
 * caller's callback. Successful CommentsQuery and AddCommentMutation results are converted by the
 * private getCommentEntity and getComment mappers before delivery. The class holds no field other
 * than the injected ApolloClient.
 */
package topica.edumall.edu.vn.data.repositories.userstory.coursedetails.fragments.discussions

import topica.edumall.edu.vn.data.common.DataCallback
import topica.edumall.edu.vn.data.entities.Approval
import topica.edumall.edu.vn.data.entities.Avatar
import topica.edumall.edu.vn.data.entities.Comment
import topica.edumall.edu.vn.data.entities.CommentEntity
import topica.edumall.edu.vn.data.entities.CommentRequest
import topica.edumall.edu.vn.data.entities.Edit
import topica.edumall.edu.vn.data.entities.MediaEntity
import topica.edumall.edu.vn.data.entities.MetaEntity
import topica.edumall.edu.vn.data.entities.PageInfo
import topica.edumall.edu.vn.data.entities.Reaction
import topica.edumall.edu.vn.data.entities.Reply
import topica.edumall.edu.vn.data.entities.UserEntity
import topica.edumall.edu.vn.data.network.ApolloClient
import topica.edumall.edu.vn.data.network.queries.CourseDetailQueries
import topica.type.CommentInput
import topica.type.CommentType
import topica.type.SortOperator
import topica.type.SortType
import topica.userstory.coursedetails.discussion.AddCommentMutation
import topica.userstory.coursedetails.discussion.CommentsQuery
import topica.userstory.coursedetails.discussion.GetCourseCommentsQuery

class DiscussionsRepository(
    private val apolloClient: ApolloClient
) : IDiscussionsRepository {

    /**
     * Passes the page number and page size through to CourseDetailQueries, and failures reach the
     * caller's callback.
     */
    override fun getCourseComments(
        pageNO: Int,
        size: Int,
        productId: String,
        callback: DataCallback<CommentEntity>
    ) {
        CourseDetailQueries.getCourseComments(
            apolloClient,
            productId,
            pageNO,
            size,
            object : DataCallback<GetCourseCommentsQuery.Data> {
                override fun onFailure() {
                    callback.onFailure()
                }

                override fun onSuccess(value: GetCourseCommentsQuery.Data) {
                    // The result is not passed on to the callback.
                }

            }

        )
    }

    /**
     * Loads the comments for a product, optionally narrowed by parentId, and delivers them after
     * mapping by getCommentEntity.
     */
    override fun getCourseComments2(
        productId: String,
        parentId: String?,
        sorting: MetaEntity.Meta?,
        callback: DataCallback<CommentEntity>

    ) {
        // When sorting is null the list stays empty and the query is sent with no sort. Otherwise
        // it holds exactly one SortType, built from the meta's column and operator with its order
        // fixed at 1.
        val sortList: ArrayList<SortType> = ArrayList()
        sorting?.let { sort ->
            sortList.add(
                SortType.builder()
                    .column(sort.column)
                    .operator(SortOperator.safeValueOf(sort.operator))
                    .order(1)
                    .build()
            )
        }
        CourseDetailQueries.getCourseComments2(
            apolloClient,
            productId,
            parentId,
            sortList,
            object : DataCallback<CommentsQuery.Data> {
                override fun onFailure() {
                    callback.onFailure()
                }

                override fun onSuccess(value: CommentsQuery.Data) {
                    // The mapping runs inside this callback, so the caller only ever receives a
                    // CommentEntity and never the raw query data.
                    callback.onSuccess(getCommentEntity(value))
                }
            }
        )
    }

    override fun addComment(input: CommentRequest, callback: DataCallback<Comment>) {

        // The comment type is always DISCUSSION, whatever the request holds. The other fields are
        // copied from the request as they are.
        val output: CommentInput = CommentInput.builder()
            .productId(input.productId)
            .parentId(input.parentId)
            .text(input.text)
            .title(input.title)
            .type(CommentType.DISCUSSION)
            .attachments(input.attachments)
            .build()

        // The mutation result is reduced by getComment before it reaches the caller.
        CourseDetailQueries.addComment(
            apolloClient,
            output, object : DataCallback<AddCommentMutation.Data> {
                override fun onFailure() {
                    callback.onFailure()
                }

                override fun onSuccess(value: AddCommentMutation.Data) {
                    callback.onSuccess(getComment(value))
                }

            }
        )
    }

    /**
     * Builds a Comment from the mutation result with only productId, parentId, text and
     * attachments set. If addComment() returns null, all four are null, and attachments is then
     * null rather than an empty list.
     */
    private fun getComment(value: AddCommentMutation.Data): Comment {

        val productId = value.addComment()?.productId()

        val parentId = value.addComment()?.parentId()

        val text = value.addComment()?.text()

        val attachments = value.addComment()?.attachments()?.map {
            MediaEntity(
                it.mediaId(),
                it.key(),
                it.name(),
                it.url()
            )
        }

        return Comment(
            productId = productId,
            parentId = parentId,
            text = text,
            attachments = attachments
        )
    }

    /**
     * Converts each top-level comment node, with its reactions and replies, into a Comment, and
     * counts the top-level comments plus the replies the server reports for them. When comments()
     * or its nodes are null, the list stays empty and the total is 0.
     */
    private fun getCommentEntity(data: CommentsQuery.Data): CommentEntity {

        val commentList: ArrayList<Comment> = ArrayList()

        val comments = data.comments()
        var repliesSize = 0

        comments?.nodes()?.forEach { node ->

            val reactions = ArrayList<Reaction>()
            node.reactions()?.forEach {

                // rawValue keeps the reaction type as a string, and it is null when the type is
                // absent.
                val type = it.type()?.rawValue()
                val count = it.count()
                val reacted = it.reacted()
                reactions.add(Reaction(type, count, reacted))

            }

            // The total uses the server's replyCount rather than the size of the replies list
            // returned here, and a null count adds 0. Example: three nodes with replyCount 2, null
            // and 5 give repliesSize 7.
            repliesSize += node.replyCount() ?: 0

            val replies = ArrayList<Reply>()
            node.replies()?.forEach {

                val replyReactions = ArrayList<Reaction>()
                // Each reply's reactions are collected into their own list, separate from the
                // parent node's reactions.
                it.reactions()?.forEach { first ->

                    val type = first.type()?.rawValue()
                    val count = first.count()
                    val reacted = first.reacted()
                    replyReactions.add(Reaction(type, count, reacted))

                }

                // Reply fields are mapped the same way as the parent Comment below. String
                // templates turn a null createdAt, deletedAt, status, edited or approvalDate into
                // the text "null" rather than into null.
                replies.add(
                    Reply(
                        id = it.id(),
                        productId = it.productId(),
                        parentId = it.parentId(),
                        userEntity = UserEntity(
                            id = it.userId()?.name() ?: "",
                            name = it.userId()?.name(),
                            avatar = Avatar(it.userId()?.avatar()?.url())
                        ),
                        createdAt = "${it.createdAt()}",
                        deletedAt = "${it.deletedAt()}",
                        title = it.title(),
                        text = it.text(),
                        reactions = replyReactions,
                        edit = Edit(
                            it.edit()?.userId(),
                            "${it.edit()?.edited()}"
                        ),
                        status = "${it.status()}",
                        approval = Approval(
                            it.approval()?.userId(),
                            it.approval()?.approvalStatus()?.rawValue(),
                            "${it.approval()?.approvalDate()}"
                        ),
                        attachments = it.attachments()?.map {
                            MediaEntity(
                                it.mediaId(),
                                it.key(),
                                it.name(),
                                it.url()
                            )
                        }
                    )
                )

            }

            // Unlike Reply, a Comment also carries replyCount and the list of replies mapped
            // above.
            commentList.add(
                Comment(
                    id = node.id(),
                    productId = node.productId(),
                    parentId = node.parentId(),
                    userEntity = UserEntity(
                        id = node.userId()?.name() ?: "",
                        name = node.userId()?.name(),
                        avatar = Avatar(node.userId()?.avatar()?.url())
                    ),
                    createdAt = "${node.createdAt()}",
                    deletedAt = "${node.deletedAt()}",
                    title = node.title(),
                    text = node.text(),
                    reactions = reactions,
                    edit = Edit(
                        node.edit()?.userId(),
                        "${node.edit()?.edited()}"
                    ),
                    status = "${node.status()}",
                    approval = Approval(
                        node.approval()?.userId(),
                        node.approval()?.approvalStatus()?.rawValue(),
                        "${node.approval()?.approvalDate()}"
                    ),
                    replyCount = node.replyCount(),
                    replies = replies,
                    attachments = node.attachments()?.map {
                        MediaEntity(
                            it.mediaId(),
                            it.key(),
                            it.name(),
                            it.url()
                        )
                    }

                )
            )

        }

        // Continuing the example, 7 replies plus 3 top-level comments give totalComment 10.
        val totalComment: Int = repliesSize + commentList.size

        // Both PageInfo fields are null when comments() or its pageInfo is null.
        return CommentEntity(commentList, totalComment, PageInfo(hasNexPage = data.comments()?.pageInfo()?.hasNextPage(), currentPage = data.comments()?.pageInfo()?.currentPage()))
    }


}
