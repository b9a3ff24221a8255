/*
 * After a coupon pick, saves the coupon data, downloads its image from the CMS into filePath,
 * starts the completion request and shows the download alert.
 */
package com.norlanex.jejuair.android16.ui.main

import com.norlanex.jejuair.android16.const_.CMS_URL
import com.norlanex.jejuair.android16.model.service.CouponPickData
import com.norlanex.jejuair.android16.util.ImageUtils
import com.norlanex.jejuair.android16.util.network.NetworkResult

internal fun MainViewModel.requestEventCouponPickStep2(result: NetworkResult<CouponPickData>, filePath: String) {

    // Callers must pass a Success result; a save returning -1L skips every step below.
    if (saveCounponData((result as NetworkResult.Success).response) != -1L) {

        ImageUtils.imageDownloadSingle(applicationInstanceProvider.instance, CMS_URL + result.response?.data?.resultData?.filePathCont, filePath, 0)
        onRequestEventCouponComplete()

        _showAlertCouponDownload.postValue(true)
    }
}
