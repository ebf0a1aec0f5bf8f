package com.talrero.security.base

import com.ui.base.BaseAction

/**
 * 키패드, 공인인증서에 사용되는 액션까지 포함
 */
interface SecurityAction: BaseAction
