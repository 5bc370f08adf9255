/*
 * Declares an empty class with no fields, methods or constructor parameters.
 */
package com.pelbetra.base.services

class UsersServiceEventCurrentUserLoadedExternalSyntheticBackport0 {
}
