/*
 * Names the remote endpoints, each a relative path resolved against the GitHub API base.
 */
package com.lorsavan.tv.screenmirroring2.data.api

enum class ApiEndPoint(private val url: String) {
    GetRepoGit("search/repositories"),
    GetReHome("Home");

    fun url(): String {
        return "https://api.github.com/$url"
    }
}
