/*
 * Empty class with no state, meaningful by its type alone.
 */
package com.example.businessbase.model.event

class VerifyUserSubPurchase
