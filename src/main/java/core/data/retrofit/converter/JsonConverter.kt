package core.data.retrofit.converter

import javax.inject.Qualifier

/*
gson 의존성 주입을 위한 Qualifier 어노테이션입니다.
* */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonConverter
