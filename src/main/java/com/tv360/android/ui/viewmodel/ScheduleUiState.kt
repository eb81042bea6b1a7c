package com.tv360.android.ui.viewmodel

import com.tv360.android.model.schedule.Data

// UI'ın ihtiyaç duyduğu state modeli
data class ScheduleUiState(
    val isLoading: Boolean = false,
    val days: List<String> = emptyList(), // Sekme başlıkları için
    val programs: List<Data> = emptyList(), // Tüm haftanın şeması
    val selectedDay: Data? = null, // O an seçili olan günün şeması
    val selectedDayIndex: Int = 0, // Seçili günün listedeki indeksi
    val error: String? = null
)
