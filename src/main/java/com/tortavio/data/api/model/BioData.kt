/*
 * Holds one trainer's profile; IsVerifiedTrainer and TrainerId are Int, SpecializationList is a
 * list, and all other fields are strings.
 */
package com.tortavio.data.api.model

data class BioData(
    val AboutME: String,
    val Age: String,
    val Gender: String,
    val Height: String,
    val IsVerifiedTrainer: Int,
    val SpecializationList: List<String>,
    val TrainerId: Int,
    val TrainerImageURL: String,
    val TrainerType: String,
    val Weight: String
)
