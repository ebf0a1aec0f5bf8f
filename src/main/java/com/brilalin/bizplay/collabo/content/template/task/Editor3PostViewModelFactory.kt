/*
 * Builds Editor3PostViewModel instances for ViewModelProvider. Hilt injects the repositories, use
 * cases and application Context into this singleton factory, and the factory passes them to each
 * view model it creates. Because the factory is a singleton, every view model it creates receives
 * the same dependency instances. create accepts only classes that pass its isAssignableFrom check
 * and throws for any other class.
 */
package com.brilalin.bizplay.collabo.content.template.task

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.domain.usecase.ecommerce.ProductSearchUseCase
import com.domain.usecase.file.GetGoogleDocsLinkWithOAuth
import com.domain.usecase.user.GetBuyR001UseCase
import com.brilalin.bizplay.collabo.content.post.repository.TagRepository
import com.brilalin.bizplay.collabo.content.read.repository.ContentReadRepository
import com.brilalin.bizplay.collabo.file.repository.FileUploadRepository
import core.domain.usecase.GetFuncDeployListUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Editor3PostViewModelFactory @Inject constructor(
	val fileUploadRepository: FileUploadRepository,
	val contentReadRepository: ContentReadRepository,
	val tagRepository: TagRepository,
	val getBuyR001Usecase: GetBuyR001UseCase,
	val productSearchUseCase: ProductSearchUseCase,
	val getFuncDeployListUseCase: GetFuncDeployListUseCase,
	val getGoogleDocsLinkWithOAuth: GetGoogleDocsLinkWithOAuth,
	@ApplicationContext val context: Context,
) : ViewModelProvider.Factory {
	/**
	 * The cast to T cannot be checked at runtime because of type erasure, so the isAssignableFrom
	 * test below is what keeps the returned object compatible with modelClass.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		// This is true when modelClass is Editor3PostViewModel or one of its supertypes, so asking
		// for ViewModel::class.java also yields an Editor3PostViewModel.
		if (modelClass.isAssignableFrom(Editor3PostViewModel::class.java)) {
			// Each call builds a new instance, and ViewModelProvider keeps it for the owning
			// store.
			return Editor3PostViewModel(
				fileUploadRepository = fileUploadRepository,
				contentReadRepository = contentReadRepository,
				tagRepository = tagRepository,
				getBuyR001Usecase = getBuyR001Usecase,
				productSearchUseCase = productSearchUseCase,
				getFuncDeployListUseCase = getFuncDeployListUseCase,
				getGoogleDocsLinkWithOAuth = getGoogleDocsLinkWithOAuth,
				context = context,
			) as T
		} else {
			// Any unrelated view model class stops here rather than receiving an instance of the
			// wrong type.
			throw IllegalArgumentException("Unknown ViewModel class")
		}
	}
}
