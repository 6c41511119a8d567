/*
 * Contract for remote data: a stream of repository search results.
 */
package com.lorsavan.tv.screenmirroring2.data.api

import com.lorsavan.tv.screenmirroring2.data.model.GitResponse
import io.reactivex.Observable

interface IApiHelper {

    val repoGit: Observable<GitResponse>
}
