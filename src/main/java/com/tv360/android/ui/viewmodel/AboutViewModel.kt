/*
 * Loads the about text and contact details through GetAboutUC and publishes them as InfoUiState
 * through a read-only StateFlow. loadAbout first marks the state as loading and clears any old
 * error. On success it copies the first data entry into the state and blanks the frequency. On
 * failure it maps the exception type to a fixed user-facing message.
 */
package com.tv360.android.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tv360.android.usecase.GetAboutUC
import jakarta.inject.Inject
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AboutViewModel @Inject constructor(
    private val getAboutUC: GetAboutUC
) : ViewModel() {

    private val _uiState = MutableStateFlow(InfoUiState())
    val uiState: StateFlow<InfoUiState> = _uiState

    fun loadAbout() {
        viewModelScope.launch {
            // Loading is set before the call so observers see it while the use case runs.
            _uiState.update { it.copy(isLoading = true, error = null) }

            // The chained onSuccess and onFailure blocks handle the two outcomes, and either one
            // ends loading.
            getAboutUC()
                .onSuccess { res ->
                    val data = res.data.firstOrNull()
                    // Takes only the first entry; an empty list leaves about and contact null.
                    _uiState.update { old ->
                        old.copy(
                            isLoading = false,
                            about = data?.about,
                            contact = data?.contact,
                            frequency = "",
                            error = null
                        )
                    }
                }
                .onFailure { ex ->
                    val msg = when (ex) {
                        is UnknownHostException, is ConnectException ->
                            "İnternet bağlantınızı kontrol edin."

                        is SocketTimeoutException ->
                            "Sunucu yanıt vermiyor, lütfen tekrar deneyin."

                        is IOException ->
                            "Bir ağ hatası oluştu."

                        else ->
                            "Bir sorun oluştu, lütfen daha sonra tekrar deneyin."
                    }
                    // The order of the when branches matters. UnknownHostException,
                    // ConnectException and SocketTimeoutException are all IOException subclasses,
                    // so they must be tested before the general IOException branch. Only isLoading
                    // and error change here, so about and contact from an earlier success stay in
                    // the state.
                    _uiState.update { old ->
                        old.copy(
                            isLoading = false,
                            error = msg
                        )
                    }
                }
        }
    }
}
