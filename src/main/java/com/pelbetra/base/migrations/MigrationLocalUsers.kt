/*
 * Looks up the user for each stored id through the users service, combines all responses with zip,
 * and saves each returned user into the data store through the reducer; a missing preferences
 * object or id list skips the migration.
 */
package com.pelbetra.base.migrations

import com.pelbetra.base.client.Preferences
import com.pelbetra.base.models.User
import com.pelbetra.base.rx.defaultThreadComposition
import com.pelbetra.base.utils.Reducers
import com.pelbetra.base.utils.RxUtils

import io.reactivex.Observable

class MigrationLocalUsers : Migration() {
    override fun getMigrationId(): String = MIGRATION_ID

    override fun migrate(preferences: Preferences?) {
        if(preferences == null) {
            return
        }
        val myIds = preferences.mineIds

        if(myIds == null) {
            return
        }

        val networkObservables = myIds.map { userId ->
            usersService.user(userId)
        }

        // Zip emits only after every request has emitted. If any request fails, no user is stored
        // and the error is only printed. An empty id list makes zip complete without emitting, so
        // nothing is stored.
        val networkResults = Observable.zip(networkObservables) { arrayOfResults ->
            RxUtils.zipApply<User>(arrayOfResults)
        }.defaultThreadComposition()

        networkResults.subscribe({ users ->
            users.forEach { user ->
                Reducers.setMyUser(dataStore, user)
            }
        }, { throwable ->
            throwable.printStackTrace()
        })
    }

    companion object {
        private const val MIGRATION_ID = "20221114_migration_multi_network"
    }
}
