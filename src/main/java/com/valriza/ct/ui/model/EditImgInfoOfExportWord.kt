/*
 * Holds an image key with its ordered layout blocks; the key is reassignable and the layout list
 * is mutable, so both can change after construction.
 */
package com.valriza.ct.ui.model

/**
 * 导出Word的数据类
 */
data class EditImgInfoOfExportWord(
    var imgSubKey: String,
    val layouts: MutableList<Layout>
) {
    data class Layout(
        val content: Content,
        // 内容的区块id
        val node_id: Long,
        // 内容块的类型
        val node_type: String
    )

    /**
     * A block carries image bytes as boxed Int values or text, and both default to empty, so
     * either may be absent.
     */
    data class Content(
        val image_bytes: Array<Int> = arrayOf(),
        val text: String? = null
    )
}
