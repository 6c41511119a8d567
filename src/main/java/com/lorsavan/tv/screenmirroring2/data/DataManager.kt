/*
 * Combines the preference and API contracts into one type, which AppDataManager implements.
 */
package com.lorsavan.tv.screenmirroring2.data

import com.lorsavan.tv.screenmirroring2.data.api.IApiHelper
import com.lorsavan.tv.screenmirroring2.data.local.IPreferenceHelper

interface DataManager : IPreferenceHelper,IApiHelper
