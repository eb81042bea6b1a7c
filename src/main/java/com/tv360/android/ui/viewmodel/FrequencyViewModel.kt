/*
 * Loads frequency data through GetFrequencyUC and publishes it as InfoUiState through a read-only
 * StateFlow, in the same way AboutViewModel handles its data. loadFrequency marks the state as
 * loading and clears any error. On success it copies frekanslar from the first entry and sets
 * about and contact to empty strings. On failure it keeps the previous data and sets a message
 * chosen by the exception type.
 */
package com.tv360.android.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tv360.android.usecase.GetFrequencyUC
import jakarta.inject.Inject
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FrequencyViewModel @Inject constructor(
    private val getFrequencyUC: GetFrequencyUC
) : ViewModel() {

    private val _uiState = MutableStateFlow(InfoUiState())
    val uiState: StateFlow<InfoUiState> = _uiState

    fun loadFrequency() {
        viewModelScope.launch {
            // The error is cleared at the start, so a retry does not keep showing the last failure
            // while it loads.
            _uiState.update { it.copy(isLoading = true, error = null) }

            // Only one of the following blocks runs, and each one resets isLoading to false.
            getFrequencyUC()
                .onSuccess { res ->
                    val data = res.data.firstOrNull()
                    // Only the first entry is used; with an empty list frequency becomes null.
                    _uiState.update { old ->
                        old.copy(
                            isLoading = false,
                            about = "",
                            contact = "",
                            frequency = data?.frekanslar,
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
                    // The more specific network exceptions are matched before IOException, their
                    // common superclass. Any other failure gets the generic message, and the
                    // frequency shown before stays unchanged.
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
