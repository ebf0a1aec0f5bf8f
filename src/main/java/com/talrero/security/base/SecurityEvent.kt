package com.talrero.security.base

import com.domain.entity.base.BaseEvent

/**
 * 키패드, 공인인증서에 사용되는 이벤트까지 포함
 */
interface SecurityEvent: BaseEvent
