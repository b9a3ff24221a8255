/*
 * Saves a coupon pick result and downloads its image to the given path. It then sends the
 * completion request and raises the coupon download alert.
 */
package com.norlanex.jejuair.android16.ui.main

import com.norlanex.jejuair.android16.const_.CMS_URL
import com.norlanex.jejuair.android16.model.service.CouponPickData
import com.norlanex.jejuair.android16.util.ImageUtils
import com.norlanex.jejuair.android16.util.network.NetworkResult

internal suspend fun MainViewModel.saveEventCouponPick(value: NetworkResult<CouponPickData>, filePath:String) {
    // The value must be a NetworkResult.Success, since the cast throws for any other result; a -1L
    // return from saving skips the download, the request and the alert.
    if (saveCounponData(value.let { (it as NetworkResult.Success<CouponPickData>).response }) != -1L) { //쿠폰 다운로드 성공
        //전송 완료 요청 보내기
        //성공 이후 onRequestEventCouponComplete 호출
        ImageUtils.imageDownloadSingle(
            applicationInstanceProvider.instance,
            CMS_URL +  ( value.let{ (it as NetworkResult.Success<CouponPickData>).response?.data?.resultData?.filePathCont} ),
            filePath,
            0
        )

        onRequestEventCouponComplete()

        // postValue allows the flag to be set off the main thread; observers receive true once the
        // main thread handles it.
        _showAlertCouponDownload.postValue(true)
    }
}
