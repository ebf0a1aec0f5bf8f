package com.talrero.security.auth

/**
 * Entry points for the DalleRia flow. Results are not returned; each step reports back by
 * emitting an event, and the host answers by calling the next method.
 */
interface AuthFacade {

    /**
     * 디바이스 지원 단말 체크를 요청 함수
     */
    fun deviceCheckDalleRiaAuth()

    /**
     * 라온시큐어 디바이스 지원 단말 체크 성공 후 결과값을 체크하기 위한 함수(이벤트 발동)
     * @param devices 디바이스 지원 단말 체크 결과(Json 객체)
     */
    fun supportedDeviceDalleRiaAuth(devices: String)

    /**
     * 라온 시큐어 초기화 함수 (필요 권한 요청)
     */
    fun initDalleRiaAuth()

    /**
     * 라온 시큐어 등록을 위한 요청 함수
     */
    fun makeRegisterDalleRiaAuth()

    /**
     * 라온 시큐어 등록 요청 함수(결과 이벤트 발동)
     * @param id 로그인 기본 식별 ID
     * @param json 라온 시큐어 등록용 정보(Json 객체)
     */
    fun registerDalleRiaAuth(id: String, json: String)

    /**
     * 라온 시큐어 체크 요청 함수
     */
    fun makeCheckDalleRiaAuth()

    /**
     * 라온 시큐어 체크 요청 함수(결과 이벤트 발동)
     * @param id 로그인 기본 식별 ID
     * @param json 라온 시큐어 체크용 정보(Json 객체)
     */
    fun checkDalleRiaAuth(id: String, json: String)

    /**
     * 라온 시큐어 해지 요청 함수(결과 이벤트 발동)
     * @param id 로그인 기본 식별 ID
     * @param json 라온 시큐어 해지용 정보(Json 객체)
     */
    fun unregisterDalleRiaAuth(id: String, json: String)
}
