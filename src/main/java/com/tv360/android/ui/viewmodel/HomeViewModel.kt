/*
 * Loads home screen content through GetHomeUC and publishes it as a read-only HomeUiState flow.
 * The first load starts from init at construction, and loadHome runs it again inside
 * viewModelScope, so the work stops when the view model is cleared.
 */
package com.tv360.android.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tv360.android.usecase.GetHomeUC
import jakarta.inject.Inject
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HomeViewModel @Inject constructor(
    private val getHomeUC: GetHomeUC
) : ViewModel() {
    private val _uiState = MutableStateFlow(HomeUiState())
    /**
     * Typed as StateFlow so observers cannot emit, though it is the same object as _uiState.
     */
    val uiState: StateFlow<HomeUiState> = _uiState

    init {
        loadHome()
    }

    /**
     * Each call launches its own coroutine without cancelling earlier ones, so overlapping calls
     * can finish in any order.
     */
    fun loadHome() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, error = null) }

            // In onFailure, the network subclasses are matched before IOException because each is
            // an IOException and would otherwise get the generic network text.
            getHomeUC()
                .onSuccess { home ->
                    _uiState.update {
                        // The state's schedule field is filled from yayinAkisi in the response.
                        it.copy(
                            isLoading = false,
                            liveStream = home.data.liveStream,
                            schedule = home.data.yayinAkisi,
                            programs = home.data.program,
                            error = null
                        )
                    }
                }
                .onFailure { e ->
                    val message = when (e) {
                        is UnknownHostException,
                        is ConnectException -> "İnternet bağlantınızı kontrol edin."

                        is SocketTimeoutException -> "Sunucu yanıt vermiyor, lütfen tekrar deneyin."

                        is IOException -> "Bir ağ hatası oluştu."

                        else -> "Bir sorun oluştu, lütfen daha sonra tekrar deneyin."
                    }

                    // On failure the previously loaded liveStream, schedule and programs stay in
                    // state; only error and isLoading change.
                    _uiState.update {
                        it.copy(isLoading = false, error = message)
                    }
                }
        }
    }


}
