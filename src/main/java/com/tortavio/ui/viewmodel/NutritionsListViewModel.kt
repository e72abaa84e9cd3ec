/*
 * Holds no state or behavior; it only supplies a ViewModel type for the nutrition list.
 */
package com.tortavio.ui.viewmodel

import androidx.lifecycle.ViewModel

class NutritionsListViewModel : ViewModel()
