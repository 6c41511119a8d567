/*
 * Builds the repository search request from GetRepoGit's URL with q=trending and sort=stars, typed
 * as an Observable of GitResponse. Nothing is cached, so each read builds a new request chain.
 */
package com.lorsavan.tv.screenmirroring2.data.api

import com.lorsavan.tv.screenmirroring2.data.model.GitResponse
import io.reactivex.Observable
import javax.inject.Inject

class ApiHelper @Inject constructor() : IApiHelper {

    override val repoGit: Observable<GitResponse>
        get() = ApiEndPoint.GetRepoGit.getRequest()
            .addQueryParameter("q", "trending")
            .addQueryParameter("sort", "stars")
            .get(GitResponse::class.java)


}
