/*
 * Loads the schedule from the schedule repository; any exception thrown by that suspend call comes
 * back as a failed Result.
 */
package com.tv360.android.usecase

import com.tv360.android.model.schedule.ScheduleResponse
import com.tv360.android.repo.ScheduleRepository
import javax.inject.Inject

class GetScheduleUC @Inject constructor(private val scheduleRepository: ScheduleRepository) {
    suspend operator fun invoke(): Result<ScheduleResponse> = runCatching {
        scheduleRepository.getSchedule()
    }
}
