package com.tv360.android.ui.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tv360.android.usecase.GetScheduleUC
import jakarta.inject.Inject
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class ScheduleViewModel @Inject constructor(
    private val getScheduleUC: GetScheduleUC
) : ViewModel() {

    // State'i private MutableStateFlow olarak tutuyoruz
    private val _uiState = MutableStateFlow(ScheduleUiState())
    // UI'ın dinleyeceği public StateFlow
    val uiState: StateFlow<ScheduleUiState> = _uiState

    /**
     * The first load starts at construction, so the UI never has to trigger it.
     */
    init {
        loadSchedule()
    }

    /**
     * The selected index is read when the load ends, so a refresh keeps the user's tab when it
     * still exists.
     */
    fun loadSchedule() {
        viewModelScope.launch {
            Log.d("ScheduleViewModel", "loadSchedule: Started")

            // Loading başlat
            _uiState.update { it.copy(isLoading = true, error = null) }

            // The state is updated from the IO dispatcher. update applies its change atomically,
            // so a concurrent selection isn't overwritten by a stale copy.
            withContext(Dispatchers.IO) {
                getScheduleUC().onSuccess { scheduleResponse ->
                    // A day without a name has no tab, so it is left out of the programs too and
                    // each tab keeps its own day.
                    val dataList = scheduleResponse.data?.filter { it.dayStr != null } ?: emptyList()

                    // Günlerin isimlerini listeye al (Sekme başlıkları için)
                    val days = dataList.mapNotNull { it.dayStr }

                    // The index is clamped against dataList.size. It can't go below zero because
                    // it is only ever set to 0, to safeIndex or to a found indexOf result. An
                    // empty list gives index 0 and a null selectedDay. Example: index 5 with 3
                    // days becomes 0. It is read inside update, so a day chosen while loading
                    // stays chosen.
                    _uiState.update {
                        // --- AKILLI SEÇİM MANTIĞI ---
                        // Eğer indeks, yeni listenin sınırları dışındaysa 0'a dön.
                        // Değilse, eski indeksi koru.
                        val safeIndex = if (it.selectedDayIndex >= dataList.size) 0 else it.selectedDayIndex

                        // Belirlenen index'teki günü seç
                        val selectedDay = dataList.getOrNull(safeIndex)

                        it.copy(
                            isLoading = false,
                            days = days,
                            programs = dataList,
                            selectedDay = selectedDay,
                            selectedDayIndex = safeIndex, // ÖNEMLİ: İndeksi güncelle
                            error = null
                        )
                    }
                }.onFailure { error ->
                    Log.e("ScheduleViewModel", "loadSchedule: Failure", error)

                    // Hata mesajını kullanıcı dostu hale getir
                    val friendlyError = when (error) {
                        is UnknownHostException, is ConnectException -> "İnternet bağlantınızı kontrol edin."
                        is SocketTimeoutException -> "Sunucu yanıt vermiyor, please try again."
                        is IOException -> "Bir ağ hatası oluştu."
                        else -> "Bir sorun oluştu: ${error.localizedMessage}"
                    }

                    // Only the loading flag and the error change here, so the days and programs
                    // from the last successful load stay on screen.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            error = friendlyError // <-- Hatayı State'e yaz
                        )
                    }
                }
            }
        }
    }

    // Seçili günü gün adına göre günceller
    fun updateSelectedDay(dayName: String) {
        // Before the first successful load, days is empty and this call does nothing.
        val currentState = _uiState.value

        // Seçilen günün listedeki gerçek indeksini bul
        val dayIndex = currentState.days.indexOf(dayName)

        // Eğer gün bulunduysa onu seç
        if (dayIndex != -1) {
            // The index comes from days but is applied to programs. With duplicate day names,
            // indexOf picks the first match.
            val newSelectedDay = currentState.programs.getOrNull(dayIndex)
            _uiState.update {
                it.copy(
                    selectedDay = newSelectedDay,
                    selectedDayIndex = dayIndex // <-- İndeksi de kaydet
                )
            }
            Log.d("ScheduleViewModel", "Selected Day Updated: $dayName (Index: $dayIndex)")
        }
    }
}
