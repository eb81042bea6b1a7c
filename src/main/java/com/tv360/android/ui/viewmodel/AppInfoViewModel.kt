/*
 * Passes GetVersionUseCase's result straight through as a suspending call returning
 * Result<String>, with no state of its own.
 */
package com.tv360.android.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.tv360.android.usecase.GetVersionUseCase
import javax.inject.Inject

class AppInfoViewModel @Inject constructor(
    private val getVersionUseCase: GetVersionUseCase
) : ViewModel() {

    suspend fun fetchVersionData(): Result<String> = getVersionUseCase.execute()
}
