// Stand-in for the host's entity database API, written from this project's callers.
package com.jetbrains.rhizomedb

interface Entity

interface LegacyEntity : Entity

class Attribute<T>(val name: String)
