/*
 * Declares an open class whose constructor accepts AppUtils and DefaultThemeProvider.
 */
package app.home.di

import com.welravel.sportnews.common.DefaultThemeProvider
import com.daldelia.apps.utils.AppUtils

open class ThemeUtilsHolder(universalUtils: AppUtils, themeUtil: DefaultThemeProvider)
