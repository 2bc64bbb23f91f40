/*
 * Empty marker type; the DI module returns repositories under it.
 */
package com.gartarex.gartarex.mini_calculator.repository

interface Repository
