// Stand-in of the TapTap compliance module's user: the signed-in player, the anti-addiction token and
// the player's anti-addiction config.
package com.taptap.sdk.compliance.model

import com.taptap.sdk.compliance.bean.UserAntiConfig

data class UserModel(val userId: String, val accessToken: String, val antiConfig: UserAntiConfig? = null) {
    companion object {
        @Volatile
        private var currentUser: UserModel? = null

        fun getCurrentUser(): UserModel? = currentUser

        fun setCurrentUser(user: UserModel?) {
            currentUser = user
        }

        fun updateUserAntiConfig(config: UserAntiConfig) {
            currentUser = currentUser?.copy(antiConfig = config)
        }
    }
}
