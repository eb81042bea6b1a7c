/*
 * Loads the program list through GetProgramsUC and exposes it as a ProgramsUiState flow. Loading
 * starts from init and can be run again through loadPrograms. Each run marks loading and then does
 * one of two things: it stores the items of the first returned group, or it maps the failure to a
 * user-facing message and leaves the earlier list in place.
 */
package com.tv360.android.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tv360.android.usecase.GetProgramsUC
import jakarta.inject.Inject
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProgramsViewModel @Inject constructor(
    private val getProgramsUC: GetProgramsUC
) : ViewModel() {
    private val _uiState = MutableStateFlow(ProgramsUiState())
    val uiState: StateFlow<ProgramsUiState> = _uiState

    init {
        loadPrograms()
    }

    fun loadPrograms() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, error = null) }

            getProgramsUC()
                .onSuccess { programs ->
                    // Only the items of the first group are shown
                    val firstGroup = programs.data.firstOrNull()
                    // If the response has no groups, data is replaced with an empty list, so
                    // earlier items are cleared.
                    val list = firstGroup?.data ?: emptyList()

                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            data = list,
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

                    // The message mapping above checks the IOException subclasses first because
                    // each also matches IOException, so a timeout, for example, gets its own
                    // message rather than the generic network one.
                    _uiState.update {
                        it.copy(isLoading = false, error = message)
                    }
                }
        }
    }
}
