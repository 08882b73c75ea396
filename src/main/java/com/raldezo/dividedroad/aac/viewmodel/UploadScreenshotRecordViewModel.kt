/*
 * Binds UploadScreenshotRecordModel to BaseViewModel without adding members.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.base.base.BaseViewModel

class UploadScreenshotRecordViewModel : BaseViewModel<UploadScreenshotRecordModel>()
