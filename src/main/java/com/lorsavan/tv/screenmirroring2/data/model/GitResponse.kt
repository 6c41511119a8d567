package com.lorsavan.tv.screenmirroring2.data.model

/**
 * The answer of the GitHub repository search (IApiHelper.repoGit). Nothing reads its content.
 */
class GitResponse
