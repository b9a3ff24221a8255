/*
 * Counts finished immigration downloads in Ref holders that callers can share, with one call per
 * URL. A false result clears the shared success flag. Once the count reaches the URL list size,
 * the immigration version is saved only if no call failed.
 */
package com.norlanex.jejuair.android16.ui.intro

import com.norlanex.jejuair.android16.const_.LAST_VERSION_IMMIGRATION
import kotlin.jvm.internal.Ref

class ImmigrationCheckCallback(private val successComplete: Ref.BooleanRef
                               ,private val completeCnt:Ref.IntRef
                               , private val immigrationDownloadUrlArr:List<String>
                               , private  val viewModel: IntroViewModel
) : ((Boolean) -> Unit)
{
    override fun invoke(result: Boolean) {
        if (!result){
            successComplete.element = false
        }
        completeCnt.element++
        if (immigrationDownloadUrlArr.size <= completeCnt.element){
            if (successComplete.element){
                viewModel.setImmigrationVersion(viewModel.getLastVersion(LAST_VERSION_IMMIGRATION))
            }
        }
    }
}
